/*
 * Converts between stored stream contents and objects: load reads a value of a given reflective
 * type, writer writes one and returns a success flag.
 */
package com.garnevia.rptmanager.network_file.cache.converter;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;

public interface IDiskConverter {

    <T> T load(InputStream source, Type type);

    boolean writer(OutputStream sink, Object data);
}
