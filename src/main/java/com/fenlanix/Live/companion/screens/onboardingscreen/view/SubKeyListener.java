package com.fenlanix.Live.companion.screens.onboardingscreen.view;

import com.google.firebase.database.DataSnapshot;

import events.DataListener;
import events.DatabaseError;

import util.ProgressHelper;

import kp.EditTextRef;
import kp.Intrinsics;

// Saves the subscription key read from the database into the activity's preferences.
public final class SubKeyListener implements DataListener {
   /**
    * The same holder fetchApiKey checked for a progress helper.
    */
   final EditTextRef holder;
   final OnboardingActivity activity;

   SubKeyListener(EditTextRef holder, OnboardingActivity activity) {
      this.holder = holder;
      this.activity = activity;
   }

   @Override
   public void onCancelled(DatabaseError error) {
      Intrinsics.checkNotNullParameter(error, "error");
      if((ProgressHelper)this.holder.progressHelper!= null) {
         ((ProgressHelper)this.holder.progressHelper).hide();
      }

   }

   @Override
   public void onDataChange(DataSnapshot dataSnapshot) {
      Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
      // A missing node yields null, and that null is stored as is.
      String subKey = (String)dataSnapshot.getValue(String.class);
      // Hidden on both data and cancel, so neither outcome leaves the wait indicator up.
      if((ProgressHelper)this.holder.progressHelper != null) {
         ((ProgressHelper)this.holder.progressHelper).hide();
      }

      this.activity.getPrefHelper().putString("AZ_SUB_KEY", subKey);

   }
}
