package com.garnevia.rptmanager.network_file.cache.model;

/**
 * What a cache strategy (IStrategy) emits for a response of type T.
 */
public class CacheResult<T> {
}
