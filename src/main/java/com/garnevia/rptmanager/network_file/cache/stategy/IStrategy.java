/*
 * Strategy contract for cached requests: execute takes the cache, its key, a cache time and the
 * source observable, and emits results wrapped in CacheResult.
 */
package com.garnevia.rptmanager.network_file.cache.stategy;

import com.garnevia.rptmanager.network_file.cache.RxCache;
import com.garnevia.rptmanager.network_file.cache.model.CacheResult;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public interface IStrategy {

    <T> Observable<CacheResult<T>> execute(RxCache rxCache, String cacheKey, long cacheTime, Observable<T> source, Type type);
}
