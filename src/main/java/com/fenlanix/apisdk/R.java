package com.fenlanix.apisdk;

public final class R {
   private R() {
   }
}
