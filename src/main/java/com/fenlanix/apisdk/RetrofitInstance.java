package com.fenlanix.apisdk;

import kotlin.jvm.functions.Function0;

import kotlin.LazyKt;
import kotlin.Lazy;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Lambda;

/**
 * Only providers are handed to LazyKt.lazy here; the Retrofit client and the API service come from
 * the lazy values when getValue is called.
 */
public final class RetrofitInstance {
   private final Lazy apiServiceLazy;
   private final Lazy retrofitLazy;

   public RetrofitInstance() {
      super();
      this.retrofitLazy = LazyKt.lazy(RetrofitProvider.INSTANCE);

      // Creates the API service from the lazily built Retrofit instance
      final class ApiServiceProvider extends Lambda implements Function0 {
         ApiServiceProvider() {
            super(0);
         }

         @Override
         public final ApiService invoke() {
            // This calls getRetrofit, so obtaining the service also obtains the Retrofit value
            // held in retrofitLazy.
            return RetrofitInstance.this.getRetrofit().create(ApiService.class);
         }
      }
      this.apiServiceLazy = LazyKt.lazy(new ApiServiceProvider());
   }

   private final Retrofit getRetrofit() {
      return (Retrofit)this.retrofitLazy.getValue();
   }

   public final ApiService getApiService() {
      return (ApiService)this.apiServiceLazy.getValue();
   }
}
