/*
 * Lists the sections of one tag zone, with keyword search, pull-to-refresh and load-more.
 * initVariables binds the page-state layout to SectionModel and starts the first load. It then
 * wires the search and back buttons, the LiveData observer and the refresh listeners, and sets the
 * adapter. SectionModel posts each result to its LiveData, which SectionListObserver receives. The
 * Adapter keeps its own list, which setItems replaces and addItems extends, and the four
 * page-state layouts decide what shows while loading, when empty, on error and when offline.
 */
package com.cyvilor.taoke.module.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.home.Section
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.bindPageLayoutRefreshAction
import com.cyvilor.taoke.utilities.setLoadErrorLayout
import com.cyvilor.taoke.utilities.setLoadingLayout
import com.cyvilor.taoke.utilities.setNoDataLayout
import com.cyvilor.taoke.utilities.setNoNetworkLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.android.ext.LifeCycleViewModelFactory
import io.github.evnevan.android.ext.ViewIdDelegate
import io.github.evnevan.android.widget.PageState
import io.github.evnevan.android.widget.PageStateLayout
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.MiddlewareView
import java.text.SimpleDateFormat

@StatusColor(value = R.color.white,isDarkMode = true,isFitSystem = true,isTrans = true)
@SuppressLint("Registered")
class SectionListActivity: AbstractActivity<ViewDataBinding>() {

    /**
     * Sent as tag_zone_id in every loadSections call made here.
     */
    val zoneId = "5"
    /**
     * Page counter shared with the listeners that receive this activity; the search click puts it
     * back to 1.
     */
    var pageIndex = 1

    private val backImage : ImageView by ViewIdDelegate(R.id.img_back)
    private val searchTxt : TextView by ViewIdDelegate(R.id.txt_search)
    val searchEdit : EditText by ViewIdDelegate(R.id.edit_search)

    private val recyclerView: RecyclerView by ViewIdDelegate(R.id.recyclerView)
    val smartLayout: SmartRefreshLayout by ViewIdDelegate(R.id.smartlayout)
    lateinit var adapter: Adapter

    private val pageStateLayout: PageStateLayout by ViewIdDelegate(R.id.page_state_layout)

    protected override fun getResId(): Int = R.layout.activity_sectionlist


    /**
     * Scoped to this activity and created on first access, which happens in initVariables.
     */
    val model: SectionModel by lazy {
        ViewModelProviders.of(this, LifeCycleViewModelFactory(this))[SectionModel::class.java]
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        // Must run before bindPageLayoutRefreshAction reads the lateinit pageStateObservable, or
        // that read throws UninitializedPropertyAccessException.
        model.bindPageState(pageStateLayout, PageState.ORIGIN)
        model.loadSections(zoneId)
        searchTxt.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                pageIndex = 1
                // A search restarts at page 1 with the trimmed text as keyword; an empty box sends
                // an empty keyword, not null.
                model.loadSections(zoneId,searchEdit.text.toString().trim())
            }
        })

        backImage.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        pageStateLayout.bindPageLayoutRefreshAction(model.pageStateObservable)
        model.getSections().observe(this,SectionListObserver(this))
        smartLayout.setOnRefreshListener(SectionRefreshListener(this))
        // Looks up the same view as smartLayout.
        findViewById<SmartRefreshLayout>(R.id.smartlayout).setOnLoadMoreListener(SectionLoadMoreListener(this))
        adapter = Adapter()
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)

        // Empty results and load errors show the same message layout.
        pageStateLayout.setNoDataLayout(this, R.layout.include_empty_message)
        pageStateLayout.setLoadErrorLayout(this, R.layout.include_empty_message)
        pageStateLayout.setNoNetworkLayout(this, R.layout.include_network_error)
        pageStateLayout.setLoadingLayout(this, R.layout.include_loading_layout)
    }


    class Adapter() : RecyclerView.Adapter<Adapter.SectionViewHolder>(){

        private val items = ArrayList<Section>()

        /**
         * Appends a further page; null or empty input adds nothing but still redraws.
         */
        fun addItems(list: List<Section>?){
            if(list != null) {
                if (!list.isEmpty())
                    items.addAll(list)
            }
            notifyDataSetChanged()
        }

        /**
         * Replaces the whole list, so null or empty input leaves the list empty.
         */
        fun setItems(list: List<Section>?){
            items.clear()
            if(list != null){
                if(!list.isEmpty())
                    items.addAll(list)
            }
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
            val view = LayoutInflater.from(parent.context.applicationContext)
                .inflate(R.layout.item_section,parent,false)
            return SectionViewHolder(view)
        }

        @SuppressLint("SimpleDateFormat")
        override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
            val section = items[position]
            ImageLoaderManager.getInstance().showImageView(holder.image, section.img)
            holder.titleTxt.text = section.title
            holder.descTxt.text = section.desc
            holder.nameTxt.text = section.jump_desc
            // The divider shows only when jump_desc gave nonempty text.
            if(holder.nameTxt.text == null || holder.nameTxt.text.length ==0){
                holder.line.visibility = View.GONE
            }else{
                holder.line.visibility = View.VISIBLE
            }
            // toLong throws NumberFormatException on non-digit text; for example, createtime
            // "1000" becomes 1000000 ms, which is formatted in the device time zone as month and
            // day only.
            val time = section.createtime
            val format= SimpleDateFormat("MM-dd");
            // createtime is given in seconds
            val d =format.format(time.toLong() * 1000);
            holder.timeTxt.text = d
            // Clicking a row opens the section the same way as the home banner.
            holder.itemView.setOnClickListener {
                ActivityNavigator.openSectionJump(section)

            }
        }

        /**
         * Looks up each row view once, when the holder is created.
         */
        class SectionViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview){

            val image = itemview.findViewById<MiddlewareView>(R.id.imageView)
            val titleTxt  = itemview.findViewById<TextView>(R.id.txt_title)
            val descTxt  = itemview.findViewById<TextView>(R.id.txt_desc)
            val nameTxt = itemview.findViewById<TextView>(R.id.txt_name)
            val timeTxt = itemview.findViewById<TextView>(R.id.txt_time)
            val line : View = itemview.findViewById(R.id.view)
        }
    }
}
