/*
 * Serves a fixed list of fragments, built by the caller, to a ViewPager. addFragment appends in
 * page order, getItem returns a fragment by index and getCount reports the list size.
 */
package com.talvotia.commonsmodules.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

internal class FragmentListAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager){

    private val mFragmentList = ArrayList<Fragment>()


    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)

    }

    override fun getCount(): Int {
        return mFragmentList.size
    }
}
