package com.syvilia.app.constant;

/**
 * Constants shared by the screens that implement it.
 */
public interface IWhereMyLocationConstants {
}
