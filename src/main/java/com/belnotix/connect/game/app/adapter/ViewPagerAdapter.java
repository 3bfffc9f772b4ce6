/*
 * Feeds a fixed list of fragments and their tab titles to a ViewPager, passing the behavior flag
 * straight to FragmentPagerAdapter.
 */
package com.belnotix.connect.game.app.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> mFragment;
    public String[] mTitle;

    public ViewPagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> mFragment, String[] mTitle) {
        super(fm, behavior);
        this.mFragment = mFragment;
        this.mTitle = mTitle;
    }

    @Override
    public int getCount() {
        // The page count comes only from the fragment list, not from the title array.
        return mFragment.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragment.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are indexed by the same position as fragments, so mTitle needs at least as many
        // entries as mFragment has.
        return mTitle[position];
    }
}
