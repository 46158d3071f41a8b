/*
 * Feeds a FragmentPagerAdapter from two parallel lists, one of fragments and one of titles. The
 * page count is the size of the fragment list, and position n returns the nth fragment together
 * with the nth title.
 */
package app.manual.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ManualPagerAdapter extends FragmentPagerAdapter {

   private final List fragments = new ArrayList();
   private final List titles = new ArrayList();

   public ManualPagerAdapter(FragmentManager fm, int behavior) {
      super(fm, behavior);
   }

   @Override
   public int getCount() {
      return fragments.size();
   }

   @Override
   public CharSequence getPageTitle(int position) {
      return (CharSequence) titles.get(position);
   }

   @Override
   public Fragment getItem(int position) {
      return (Fragment) fragments.get(position);
   }

   /**
    * Appends to both lists together so their indexes stay aligned.
    */
   public void addPage(Fragment fragment, String title) {
      fragments.add(fragment);
      titles.add(title);
   }
}
