/*
 * Builds a search results screen whose header and list content depend on which extras the
 * launching intent carries. initVariables checks the extras in a fixed order, and the first match
 * inflates one header layout into the header stub and fills the container. In the keyword case,
 * four platform list fragments are added at once and switched with hide and show. They share one
 * header view and search bar, and a mutable currentFragment, captured by the search and
 * platform-change lambdas, decides which list gets the query. The other cases replace the
 * container with a single tag, container or category fragment.
 */
package com.cyvilor.taoke.module.search

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.search.list.AliTagListFragment
import com.cyvilor.taoke.module.search.list.BaseSearchListFragment
import com.cyvilor.taoke.module.search.list.CategoryListFragment
import com.cyvilor.taoke.module.search.list.JDTagListContainerFragment
import com.cyvilor.taoke.module.search.list.JDTagListFragment
import com.cyvilor.taoke.module.search.list.KeywordListFragment
import com.cyvilor.taoke.module.search.list.OnSearchTextListener
import com.cyvilor.taoke.module.search.list.PDDTagListContainerFragment
import com.cyvilor.taoke.module.search.list.PDDTagListFragment
import com.cyvilor.taoke.module.search.list.TagListFragment
import com.cyvilor.taoke.utilities.hideKeyboard
import com.cyvilor.taoke.widget.UIPlatformPopView
import com.cyvilor.taoke.widget.UISearchBar
import com.cyvilor.taoke.widget.UITitleBar
import com.cyvilor.taoke.widget.UIWithPlatformSearchBar
import io.github.evnevan.android.AppContextHolder
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.ViewIdDelegate
import io.github.evnevan.android.ext.ViewModelFactory
import io.github.evnevan.android.ext.dp
import io.github.evnevan.android.utilities.ToastUtil

@StatusColor(isDarkMode = true, isTrans = true, isFitSystem = true, value = R.color.ui_colorWhite)
class SearchListActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

    /**
     * All branches share this one stub and set its layoutResource before inflating it. A ViewStub
     * can be inflated only once, so only one header ever exists per activity.
     */
    val headerStub by ViewIdDelegate<ViewStub>(R.id.headerStub)

    /**
     * Inflated only in the keyword branch. The cast there expects the stub's layout root to be a
     * UIPlatformPopView.
     */
    val searchPlatformPopStub by ViewIdDelegate<ViewStub>(R.id.searchPlatformPopStub)

    val viewLine by ViewIdDelegate<View>(R.id.viewLine)

    /**
     * Assigned only by the branch that matches. If no branch matches, it stays unset, and reading
     * it would throw UninitializedPropertyAccessException.
     */
    private lateinit var headerView: View

    override fun getResId(): Int = R.layout.activity_search_list

    /**
     * The when conditions are tested top to bottom, so an intent with keyword and platform always
     * takes the first branch, even if it also has tag_id or category_id. With no matching extras,
     * nothing is inflated and the container stays empty.
     */
    override fun initVariables(savedInstanceState: Bundle?) {
        when {
            intent.hasExtra("keyword") && intent.hasExtra("platform") -> {
                headerStub.layoutResource = R.layout.include_layout_keyword_search_header
                headerView = headerStub.inflate()
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the header sizes to its content.
                headerView.layoutParams.height = -2
                viewLine.visibility = View.GONE
                val model = ViewModelProviders.of(this, ViewModelFactory(this)).get(SearchModel::class.java)

                val keyword = intent.getStringExtra("keyword")
                // The default of 2 is used only if the extra is not stored as an int, since
                // hasExtra already confirmed it exists.
                val platform = intent.getIntExtra("platform", 2)

                // All four platform fragments are built up front with the same keyword, and a null
                // keyword becomes an empty string.
                val taobaoFragment = KeywordListFragment.newInstance(keyword ?: "")
                val pinduoduoFragment = PDDTagListFragment.newInstance("0", keyword ?: "", 1, true)
                val jdFragment = JDTagListFragment.newInstance("0", keyword ?: "", 1, false)
                val aliFragment = AliTagListFragment.newInstance("0", keyword ?: "")
                // Platform codes map as 2 to keyword list, 4 to PDD, 8 to JD and 18 to Ali. Any
                // other code throws and stops the activity from starting. This is a var because
                // the platform-change listener reassigns it.
                var currentFragment: BaseSearchListFragment<*> = when (platform) {
                    2 -> {
                        taobaoFragment
                    }
                    4 -> {
                        pinduoduoFragment
                    }
                    8 -> {
                        jdFragment
                    }
                    18 -> {
                        aliFragment
                    }
                    else -> {
                        throw IllegalArgumentException("platform is not support")
                    }
                }

                // Adding all four and hiding them keeps each list's fragment alive, so switching
                // platforms only changes visibility instead of recreating lists.
                val fragments = arrayOf<Fragment>(taobaoFragment, pinduoduoFragment, jdFragment, aliFragment)
                supportFragmentManager.beginTransaction().run {
                    // add every platform's list, show only the selected one
                    for (fragment in fragments) {
                        add(R.id.container, fragment)
                        hide(fragment)
                    }
                    show(currentFragment)
                    commit()
                }

                val searchBar = headerView.findViewById<UIWithPlatformSearchBar>(R.id.searchBar).apply {
                    setHintText("粘贴宝贝标题或输入关键词", 14.dp.toFloat())
                    setInputHintTextColor(
                        ContextCompat.getColor(AppContextHolder.get(),
                            R.color.ui_undefined_B2B2B2
                        ))
                }

                // Every fragment receives the same header view plus the starting keyword and
                // platform.
                taobaoFragment.setupWithHeaderView(headerView, keyword, platform)
                pinduoduoFragment.setupWithHeaderView(headerView, keyword, platform)
                jdFragment.setupWithHeaderView(headerView, keyword, platform)
                aliFragment.setupWithHeaderView(headerView, keyword, platform)

                val platformPopView = searchPlatformPopStub.inflate() as UIPlatformPopView
                platformPopView.setPlatformFlags(30)
                platformPopView.bindSearchBar(searchBar)

                // Reads currentFragment when it runs, not when it is created, so after a platform
                // switch the query goes to the list now shown. The cast expects each of the four
                // fragments to implement OnSearchTextListener. An empty input shows a toast and
                // does nothing else.
                val onClickSearch = {
                    if (searchBar.inputText.isEmpty()) {
                        ToastUtil.show("请输入关键字")
                    } else {
                        (currentFragment as OnSearchTextListener).onTextChanged(searchBar.inputText)
                        // After the search, the keyboard is dismissed and the text is saved
                        // through SearchModel, in that order.
                        hideKeyboard(this@SearchListActivity)
                        model.apply {
                            saveSearchRecord(searchBar.inputText)
                        }
                    }
                }

                // The bar's cancel button is turned into a bold search button, and both it and
                // keyboard submit run the same onClickSearch.
                searchBar.apply {
                    tvCancel.visibility = View.VISIBLE
                    tvCancel.text = "搜索"
                    tvCancel.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tvCancel.setOnClickListener { onClickSearch() }

                    setOnSubmitListener(false) {
                        onClickSearch()
                    }

                    // The three fragments other than the newly chosen one are reset with
                    // update2Normal. For example, with newPlatform 8, the PDD, keyword and Ali
                    // lists are reset, currentFragment becomes the JD list, and one transaction
                    // hides all four and then shows JD. An unknown code skips the resets and
                    // leaves currentFragment unchanged, so the transaction just re-shows the
                    // current list.
                    onPlatformChangeListener = { newPlatform ->
                        when (newPlatform) {
                            2 -> {
                                pinduoduoFragment.update2Normal()
                                jdFragment.update2Normal()
                                aliFragment.update2Normal()
                            }
                            8 -> {
                                pinduoduoFragment.update2Normal()
                                taobaoFragment.update2Normal()
                                aliFragment.update2Normal()
                            }
                            18 -> {
                                pinduoduoFragment.update2Normal()
                                jdFragment.update2Normal()
                                taobaoFragment.update2Normal()
                            }
                            4 -> {
                                taobaoFragment.update2Normal()
                                jdFragment.update2Normal()
                                aliFragment.update2Normal()
                            }
                        }

                        supportFragmentManager.beginTransaction().run {
                            // Reassigning the captured var here also redirects later onClickSearch
                            // calls to the new list.
                            when (newPlatform) {
                                2 -> currentFragment = taobaoFragment
                                8 -> currentFragment = jdFragment
                                4 -> currentFragment = pinduoduoFragment
                                18 -> currentFragment = aliFragment
                            }
                            for (fragment in fragments) {
                                hide(fragment)
                            }
                            show(currentFragment)
                            commit()
                        }

                    }

                    // The platform area toggles the pop view, opening it when hidden and closing
                    // it when shown.
                    llSearchPlatformLayout.setOnClickListener {
                        if (!platformPopView.isShowing()) {
                            platformPopView.show()
                        } else {
                            platformPopView.hide()
                        }
                    }
                }

            }

            // The tag case only accepts type_search values good_list and self_good_list. Other
            // values fall through to the pdd, jd or category checks.
            intent.hasExtra("tag_id")
                && intent.hasExtra("tag_name")
                && intent.hasExtra("type_search")
                && (intent.getStringExtra("type_search") == "good_list" || intent.getStringExtra("type_search") == "self_good_list") -> {
                headerStub.layoutResource = R.layout.include_layout_category_search_header
                headerView = headerStub.inflate()
                headerView.layoutParams.height = -2
                val titleBar = headerView.findViewById<UITitleBar>(R.id.titleBar)
                val titleName = intent.getStringExtra("tag_name")
                titleBar.setTitle(titleName ?: "")

                supportFragmentManager.beginTransaction().run {
                    // Builds the list from tag_id, defaulting to 0, and
                    // route_args_boolean_is_right_good, defaulting to false when absent.
                    replace(
                        R.id.container,
                        TagListFragment.newInstance(
                            intent.getIntExtra("tag_id", 0),
                            intent.getStringExtra("type_search") ?: "good_list",
                            intent.getBooleanExtra("route_args_boolean_is_right_good", false)
                        )
                    )
                    commit()
                }
            }

            // The PDD tag case uses the pdd header, red-tints the search bar's cancel text and
            // hides the divider line. It then hands the header to the container fragment before
            // that fragment is installed.
            intent.hasExtra("tag_id")
                && intent.hasExtra("tag_name")
                && intent.hasExtra("type_search")
                && intent.getStringExtra("type_search") == "pdd"
            -> {
                headerStub.layoutResource = R.layout.include_layout_pdd_search_header
                headerView = headerStub.inflate()
                headerView.layoutParams.height = -2

                headerView.findViewById<UISearchBar>(R.id.searchBar).apply {
                    tvCancel.setTextColor(Color.parseColor("#FF2C29"))
                }
                // Looked up by id directly here rather than through the viewLine delegate. Both
                // read R.id.viewLine.
                findViewById<View>(R.id.viewLine).visibility = View.GONE

                val titleName = intent.getStringExtra("tag_name")
                val titleBar = headerView.findViewById<UITitleBar>(R.id.titleBar)
                titleBar.setTitle(titleName)
                val pddTagListContainerFragment = PDDTagListContainerFragment()

                pddTagListContainerFragment.setupWithHeaderView(headerView)

                supportFragmentManager.beginTransaction().run {
                    replace(
                        R.id.container,
                        pddTagListContainerFragment
                    )
                    commit()
                }
            }

            // Same steps as the PDD case, reusing the pdd header layout, but the container gets a
            // JDTagListContainerFragment.
            intent.hasExtra("tag_id")
                && intent.hasExtra("tag_name")
                && intent.hasExtra("type_search")
                && intent.getStringExtra("type_search") == "jd"
            -> {
                headerStub.layoutResource = R.layout.include_layout_pdd_search_header
                headerView = headerStub.inflate()
                headerView.layoutParams.height = -2

                headerView.findViewById<UISearchBar>(R.id.searchBar).apply {
                    tvCancel.setTextColor(Color.parseColor("#FF2C29"))
                }
                findViewById<View>(R.id.viewLine).visibility = View.GONE

                val titleName = intent.getStringExtra("tag_name")
                val titleBar = headerView.findViewById<UITitleBar>(R.id.titleBar)
                titleBar.setTitle(titleName)
                val jdTagListContainerFragment = JDTagListContainerFragment()

                jdTagListContainerFragment.setupWithHeaderView(headerView)

                supportFragmentManager.beginTransaction().run {
                    replace(
                        R.id.container,
                        jdTagListContainerFragment
                    )
                    commit()
                }
            }

            // Checked last, so a category intent is used only when none of the keyword or tag
            // combinations match.
            intent.hasExtra("category_id") && intent.hasExtra("category_name") -> {
                headerStub.layoutResource = R.layout.include_layout_category_search_header
                headerView = headerStub.inflate()
                headerView.layoutParams.height = -2

                val titleName = intent.getStringExtra("category_name")
                val titleBar = headerView.findViewById<UITitleBar>(R.id.titleBar)
                // The title is set only when category_name is a non-null string, so the title bar
                // keeps its layout default otherwise.
                if (titleName != null) {
                    titleBar.setTitle(titleName)
                }

                supportFragmentManager.beginTransaction().run {
                    // category_id defaults to 0 if the extra is not an int.
                    replace(
                        R.id.container, CategoryListFragment
                            .newInstance(intent.getIntExtra("category_id", 0))
                    )
                    commit()
                }
            }

        }
    }

    /**
     * The keyboard is hidden before the activity finishes, so it closes together with the screen
     * from any exit path that calls finish.
     */
    override fun finish() {
        hideKeyboard(this)
        super.finish()
    }
}
