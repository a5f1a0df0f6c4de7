package com.garnevia.rptmanager.network_file.cache;

/**
 * The response cache a cache strategy (IStrategy) reads; nothing caches responses yet.
 */
public class RxCache {
}
