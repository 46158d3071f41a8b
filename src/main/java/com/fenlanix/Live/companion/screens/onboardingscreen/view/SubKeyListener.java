/*
 * Receives the value at the OcpApimSubscriptionKey database node for OnboardingActivity and copies
 * it into that activity's preferences. fetchApiKey builds it with a shared ObjectRef and the
 * activity; both callbacks hide any ProgressHelper in that holder, and only onDataChange writes.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.view;

import com.google.firebase.database.DataSnapshot;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import app.util2.ProgressHelper;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

// Saves the subscription key read from the database into the activity's preferences.
public final class SubKeyListener implements ValueEventListener {
   /**
    * Read when each callback fires, not at construction, so a ProgressHelper placed in it later is
    * still hidden.
    */
   final Ref.ObjectRef holder;
   final OnboardingActivity activity;

   SubKeyListener(Ref.ObjectRef holder, OnboardingActivity activity) {
      this.holder = holder;
      this.activity = activity;
   }

   @Override
   public void onCancelled(DatabaseError error) {
      Intrinsics.checkNotNullParameter(error, "error");
      if((ProgressHelper)this.holder.element!= null) {
         ((ProgressHelper)this.holder.element).hide();
      }

   }

   @Override
   public void onDataChange(DataSnapshot dataSnapshot) {
      Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
      // getValue returns null when the node has no data.
      String subKey = dataSnapshot.getValue(String.class);
      if((ProgressHelper)this.holder.element != null) {
         ((ProgressHelper)this.holder.element).hide();
      }

      // Runs on every change while attached, so AZ_SUB_KEY is overwritten each time.
      this.activity.getPrefHelper().putString("AZ_SUB_KEY", subKey);

   }
}
