package com.fenlanix.apisdk;

import functions.NoArgAction;

import lazy.LazyFactory;
import lazy.LazyValue;

import retrofit2.Retrofit;

import kp.FunctionBase;

/**
 * Only providers are handed to LazyFactory here; the Retrofit client and the API service come from
 * the lazy values when getValue is called.
 */
public final class RetrofitInstance {
   private final LazyValue apiServiceLazy;
   private final LazyValue retrofitLazy;

   public RetrofitInstance() {
      super();
      this.retrofitLazy = LazyFactory.create(RetrofitProvider.INSTANCE);

      // Creates the API service from the lazily built Retrofit instance
      final class ApiServiceProvider extends FunctionBase implements NoArgAction {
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
      this.apiServiceLazy = LazyFactory.create(new ApiServiceProvider());
   }

   private final Retrofit getRetrofit() {
      return (Retrofit)this.retrofitLazy.getValue();
   }

   public final ApiService getApiService() {
      Object value = this.apiServiceLazy.getValue();
      return (ApiService)value;
   }
}
