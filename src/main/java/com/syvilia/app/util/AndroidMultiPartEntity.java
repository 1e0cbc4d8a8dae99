/*
 * Reports upload progress while an Apache multipart entity serializes itself: writeTo wraps the
 * destination stream in a CountingOutputStream, which forwards every write unchanged and then
 * passes the running byte total to the listener.
 */
package com.syvilia.app.util;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;

public class AndroidMultiPartEntity extends MultipartEntity {


    /**
     * Not null-checked, yet every write calls it, so it must be non-null before writeTo runs.
     */
    private final ProgressListener listener;

    public interface ProgressListener {
        void transferred(long num);
    }


    public AndroidMultiPartEntity(ProgressListener  listener) {
        super();
        this.listener = listener;
    }

    public AndroidMultiPartEntity(HttpMultipartMode  mode, ProgressListener  listener) {
        super(mode);
        this.listener = listener;
    }

    public AndroidMultiPartEntity(HttpMultipartMode  mode, String boundary, Charset  charset, ProgressListener  listener) {
        super(mode, boundary, charset);
        this.listener = listener;
    }

    @Override
    public void writeTo(OutputStream  outStream) throws IOException {
        // A fresh counting stream per call means the total restarts at zero each time the entity
        // is written.
        super.writeTo(new CountingOutputStream(outStream, listener));
    }

    public static class CountingOutputStream extends FilterOutputStream {

        private final ProgressListener listener;
        /**
         * Cumulative bytes written so far, not the size of the last chunk.
         */
        private long transferred;

        public CountingOutputStream(OutputStream  out, ProgressListener  listener) {
            super(out);
            this.listener = listener;
            this.transferred = 0;
        }

        /**
         * Array writes land here, including write(byte[]) through FilterOutputStream; writes of
         * 4096 then 1000 bytes report 4096, then 5096.
         */
        public void write(byte[]  b, int off, int len) throws IOException {
            out.write(b, off, len);
            this.transferred += len;
            this.listener.transferred(this.transferred);
        }

        public void write(int b) throws IOException {
            out.write(b);
            this.transferred++;
            this.listener.transferred(this.transferred);
        }
    }
}
