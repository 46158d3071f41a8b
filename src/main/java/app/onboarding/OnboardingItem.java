/*
 * Immutable pair of an image resource id and a title, with value-based equals, hashCode and
 * toString.
 */
package app.onboarding;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingItem {

    /**
     * Resource id passed straight to setImageResource by the onboarding view holder.
     */
    private final int imageRes;
    private final String title;

    public OnboardingItem(int imageRes, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.imageRes = imageRes;
        this.title = title;
    }

    public final int getImageRes() {return this.imageRes;}

    public final String getTitle() {return this.title;}

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OnboardingItem)) {
            return false;
        } else {
            OnboardingItem otherItem = (OnboardingItem)other;
            // Two items are equal only when both the resource id and the title match.
            if (this.imageRes != otherItem.imageRes) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, otherItem.title)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines both fields as imageRes * 31 + title hash: imageRes 5 and title "A" (hash 65)
        // give 5 * 31 + 65 = 220.
        int result = Integer.hashCode(this.imageRes);
        return result * 31 + this.title.hashCode();
    }

    @Override
    public String toString() {
        return "OnboardingItem(onBoardingImage=" + this.imageRes + ", title=" + this.title + ")";
    }
}
