/*
 * Supplies ViewPager2 with one PreviewFragment per Banner: the page count is the list size, and
 * the page at each position is built from the banner at that index.
 */
package br.com.briratia.spaghetti_diagrams.ieoption

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import br.com.briratia.spaghetti_diagrams.data.Banner
import br.com.briratia.spaghetti_diagrams.ieoption.fragment.PreviewFragment

class IeOptionPreviewAdapter(fa: FragmentActivity, val list: List<Banner>) :
    FragmentStateAdapter(fa) {


    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment {
        return PreviewFragment(list[position])
    }


}
