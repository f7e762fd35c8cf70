/*
 * Serves fragments and their tab titles to a ViewPager from two parallel lists. addFragment
 * appends to both at once, so index i in one list always matches index i in the other.
 */
package com.talvotia.commonsmodules.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

internal class TitledFragmentAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager){

    private val mFragmentList = ArrayList<Fragment>()
    private val mFragmentTitleList = ArrayList<String>()

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    /**
     * Titles use the same index as getItem, so position must lie within 0 until getCount.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return mFragmentTitleList[position]
    }

}
