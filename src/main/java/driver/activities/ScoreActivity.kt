/*
 * Builds the rating screen: inflates the layout, binds each required child view by hand and stops
 * on the first one that is absent, then wires listeners and a two-page tab pager. The pager's
 * adapter owns the fragment and title lists, which onCreate fills in parallel so that each page
 * index matches its tab title. Each page fragment reports its picked labels through a
 * SelectionCallback that replaces selectedWeaknesses or selectedStrengths. styleTabs must run
 * after the tabs are built from the adapter.
 */
package driver.activities

import android.os.Bundle
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import driver.sabahbar.R

import unnamed.ClickActionListener
import unnamed.ClickHandler
import unnamed.BaseActivity
import unnamed.DatabaseHelper
import unnamed.ActivityScoreBinding
import unnamed.RatingChangeListener
import unnamed.SelectionCallback
import unnamed.StrengthFragment
import unnamed.ViewBinder
import unnamed.WeaknessFragment

class ScoreActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE=0
    }
    lateinit var binding: ActivityScoreBinding

    /**
     * Walks the tab strip, which is the TabLayout's first child, and every direct child of each
     * tab view; only TextViews are restyled with the shared font, 18sp text and black color.
     */
    fun styleTabs(){
        val vg = binding.tablayout.getChildAt(0) as ViewGroup
        val tabsCount = vg.childCount
        for (j in 0 until tabsCount) {
            val vgTab = vg.getChildAt(j) as ViewGroup
            val tabChildsCount = vgTab.childCount
            for (i in 0 until tabChildsCount) {
                val tabViewChild = vgTab.getChildAt(i)
                if (tabViewChild is TextView) {
                    tabViewChild.typeface = DatabaseHelper.iranSansFont
                    tabViewChild.textSize=18F
                    tabViewChild.setTextColor(resources.getColor(R.color.black))
                }
            }
        }
    }
    /**
     * Starts empty and is replaced whole, never merged, by the list the weakness page passes to
     * its callback; it is a JvmField so other classes read it as a plain field.
     */
    @JvmField var selectedWeaknesses:List<String> = ArrayList()
    @JvmField var selectedStrengths:List<String> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent so the root can be passed to setContentView once binding
        // succeeds.
        val view = layoutInflater.inflate(R.layout.activity_score, null, false)
        // id of the view currently looked up, reported when it is missing from the layout
        var missingId = R.id.btn_submit
        // Each lookup leaves the labelled block with null on the first missing view, and missingId
        // still names that view at that point. For example, if the rating bar is absent, missingId
        // is R.id.ratingBar and the exception message reports that resource name.
        binding = run bind@{
            val btnSubmit = ViewBinder.findChildViewById(view, R.id.btn_submit) as AppCompatButton? ?: return@bind null
            missingId = R.id.edt_desc
            val edtDesc = ViewBinder.findChildViewById(view, R.id.edt_desc) as EditText? ?: return@bind null
            missingId = R.id.img_close
            val imgClose = ViewBinder.findChildViewById(view, R.id.img_close) as ImageView? ?: return@bind null
            missingId = R.id.ratingBar
            val ratingBar = ViewBinder.findChildViewById(view, R.id.ratingBar) as RatingBar? ?: return@bind null
            missingId = R.id.tablayout
            val tablayout = ViewBinder.findChildViewById(view, R.id.tablayout) as TabLayout? ?: return@bind null
            missingId = R.id.textView92
            val textView92 = ViewBinder.findChildViewById(view, R.id.textView92) as TextView? ?: return@bind null
            missingId = R.id.txv_name
            val txvName = ViewBinder.findChildViewById(view, R.id.txv_name) as TextView? ?: return@bind null
            missingId = R.id.txv_score
            val txvScore = ViewBinder.findChildViewById(view, R.id.txv_score) as TextView? ?: return@bind null
            missingId = R.id.txv_title
            val txvTitle = ViewBinder.findChildViewById(view, R.id.txv_title) as TextView? ?: return@bind null
            missingId = R.id.view3front
            val view3front = ViewBinder.findChildViewById(view, R.id.view3front) ?: return@bind null
            missingId = R.id.viewpager
            val viewpager = ViewBinder.findChildViewById(view, R.id.viewpager) as ViewPager? ?: return@bind null
            // The layout root must be a LinearLayout, or this cast throws.
            ActivityScoreBinding(view as LinearLayout, btnSubmit, edtDesc, imgClose, ratingBar, tablayout, textView92,
                txvName, txvScore, txvTitle, view3front, viewpager)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        setContentView(binding.root)
        binding.btnSubmit.setOnClickListener(ClickActionListener(this, 4))

        binding.imgClose.setOnClickListener(ClickHandler(this, 5))

        binding.edtDesc.setText("")

        binding.ratingBar.setOnRatingBarChangeListener(RatingChangeListener(this))

        // Any exception during pager setup or title lookup is printed, and the screen keeps
        // whatever was set before it.
        try {
            val adapter = TabPagerAdapter(supportFragmentManager)

            val listTitles = adapter.titles
            val fragments = adapter.fragments

            // Fixed label lists that are handed to the two page fragments to choose from.
            val strengths: ArrayList<String> = ArrayList()
            val weaknesses: ArrayList<String> = ArrayList()


            strengths.add("انجام به موقع حمل")
            strengths.add("معرفی به موقع راننده")
            strengths.add("ارایه گزارشات مناسب")
            strengths.add("پاسخگویی به موقع")
            strengths.add("رفتار و گفتار مناسب")
            strengths.add("ارایه تخفیف")


            weaknesses.add("مطالبه هزینه اضافه تر")
            weaknesses.add("آسیب به کالا")
            weaknesses.add("عدم تحویل به موقع")
            weaknesses.add("عدم ارایه گزارش")
            weaknesses.add("عدم پاسخگویی به موقع")
            weaknesses.add("رفتار و گفتار نامناسب")

            val callback1 = SelectionCallback { strSelected: ArrayList<String> -> selectedWeaknesses = strSelected }
            // Fragments and titles are added in the same order, so index 0 is the weakness page
            // and index 1 is the strength page; the adapter reads both lists by position.
            fragments.add(WeaknessFragment(weaknesses, callback1))
            listTitles.add("نقاط ضعف")
            val callback2 = SelectionCallback { strSelected: ArrayList<String> -> selectedStrengths = strSelected }
            fragments.add(StrengthFragment(this, strengths, callback2))
            listTitles.add("نقاط قوت")

            // styleTabs comes after the adapter is assigned so that the tab TextViews built from
            // the page titles already exist.
            binding.tablayout.setupWithViewPager(binding.viewpager)
            binding.viewpager.adapter = adapter
            // Opens on index 1, which is the strength page.
            binding.viewpager.currentItem = 1
            styleTabs()

            // If the intent has no extras, the !! throws, the catch handles it and the title stays
            // unset; if only the key is missing, the title is empty.
            binding.txvTitle.text = intent.extras!!.getString("Title", "")
            binding.textView92.text = "امتیاز دهی به  "
        } catch (x: Exception) {
            x.printStackTrace()
        }
    }



    /**
     * The caller fills both lists after construction; getCount follows fragments, so titles must
     * hold at least as many entries or getPageTitle goes out of range.
     */
    class TabPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {
        val fragments = ArrayList<Fragment>()
        val titles = ArrayList<String>()
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }

    }


}
