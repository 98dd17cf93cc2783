/*
 * Lets the user pick a location on an AMap map and returns it to the caller. The first location
 * fix centres the camera, searches POIs within a circle around it and reverse-geocodes it to learn
 * the city. Keyword searches then run in that city. Both kinds of search report to onPoiSearched,
 * which replaces aroundPoi, the list the adapter shows. Pressing the title bar's right text
 * returns currentLocal as JSON with result code 101, and is refused while currentLocal is null.
 * The MapView's lifecycle calls are forwarded from the matching activity callbacks.
 */
package com.cyvilor.taoke.module.personal.captain

import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.widget.AutoCompleteTextView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.animation.TranslateAnimation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.vlayout.MapPoiAdapter
import com.cyvilor.taoke.utilities.hideKeyboard
import com.cyvilor.taoke.widget.UITitleBar
import com.orhanobut.logger.Logger
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.android.ext.FindViewById
import io.github.evnevan.android.ext.dp
import io.github.evnevan.android.utilities.ToastUtils

@StatusColor(
    value = R.color.ui_colorWhite,
    isDarkMode = true,
    isTrans = false,
    isFitSystem = true
)
/**
 * The activity itself is the listener for location changes, POI searches and geocoding, so all
 * their callbacks land in this class.
 */
class CaptainLocalActivity : AbstractActivity<ViewDataBinding>(),
    AMap.OnMyLocationChangeListener,
    PoiSearch.OnPoiSearchListener,
    GeocodeSearch.OnGeocodeSearchListener {

    override fun getResId(): Int = R.layout.activity_captain_local

    private val recyclerView: RecyclerView by FindViewById(R.id.recyclerView)
    private val titleBar: UITitleBar by FindViewById(R.id.titleBar)
    internal val keyWord: AutoCompleteTextView by FindViewById(R.id.keyWord)
    private val mapView: MapView by FindViewById(R.id.map)

    internal lateinit var aMap: AMap
    private lateinit var myLocationStyle: MyLocationStyle
    private lateinit var screenMarker: Marker
    private lateinit var adapter: MapPoiAdapter
    /**
     * Location updates keep arriving, so this flag makes only the first fix move the camera and
     * start the searches.
     */
    private var isFirstLocal = true

    /**
     * This observable list is shared with MapPoiAdapter, which reads it directly; each POI search
     * result replaces its contents.
     */
    internal val aroundPoi = ObservableArrayList<PoiItem>()
    /**
     * Stays null until some code sets it; the title bar refuses to finish while it is null.
     */
    internal var currentLocal: PoiItem? = null

    /**
     * Empty until a reverse geocode succeeds, so keyword searches before then pass an empty city.
     */
    private var currentCity = ""

    /**
     * Adds the pin and places it by screen pixels at the camera target. screenMarker is lateinit,
     * so this must run before startJumpAnimation.
     */
    internal fun addMarkersToMap() {
        val target = aMap.cameraPosition.target
        val screenPosition = aMap.projection.toScreenLocation(target)
        screenMarker = aMap.addMarker(
            MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(
                    BitmapDescriptorFactory
                        .fromResource(R.mipmap.ui_ic_purple_pin)
                )
        )
        screenMarker.setPositionByPixels(screenPosition.x, screenPosition.y)
    }

    /**
     * The default city is read at call time. A blank keyword shows a toast and starts no search.
     * Only page 0 with 20 items is requested, so at most 20 results arrive.
     */
    fun doSearchByKeyWord(keyWord: String, city: String = currentCity) {
        if (!TextUtils.isEmpty(keyWord)) {
            val query = PoiSearch.Query(keyWord, "", city)
            query.pageSize = 20
            query.pageNum = 0
            val poiSearch = PoiSearch(this, query)
            poiSearch.setOnPoiSearchListener(this)
            poiSearch.searchPOIAsyn()
            this.hideKeyboard()
        } else {
            ToastUtils.show("请输入关键字")
        }
    }

    /**
     * Runs with no keyword, type or city, limited only by the bound around lp. Its results go to
     * the same onPoiSearched and overwrite any keyword results.
     */
    internal fun doSearchQuery(lp: LatLonPoint) {
        val query = PoiSearch.Query("", "", "")
        query.pageSize = 20
        query.pageNum = 0
        val poiSearch = PoiSearch(this, query)
        poiSearch.setOnPoiSearchListener(this)
        poiSearch.bound = PoiSearch.SearchBound(lp, 5000, true)
        poiSearch.searchPOIAsyn()
    }

    /**
     * Must run before any other use of aMap, because aMap is lateinit and is assigned only here.
     */
    private fun setUpMap() {
        val map = mapView.map
        aMap = map
        myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationIcon(
            BitmapDescriptorFactory.fromResource(R.mipmap.ui_ic_location_gps_point)
        )
        myLocationStyle.strokeColor(Color.TRANSPARENT)
        myLocationStyle.myLocationType(6)
        myLocationStyle.strokeWidth(1f)
        myLocationStyle.radiusFillColor(Color.TRANSPARENT)

        myLocationStyle.myLocationType(0)

        // Asks for a new location every 2000 ms.
        myLocationStyle.interval(2000)
        aMap.myLocationStyle = myLocationStyle
        val settings = aMap.uiSettings
        settings.isMyLocationButtonEnabled = true

        aMap.isMyLocationEnabled = true
        aMap.setOnMyLocationChangeListener(this)
        aMap.setOnMapLoadedListener(CaptainLocalMapLoadedListener(this))
        aMap.setOnCameraChangeListener(LocalCameraChangeListener(this))
    }

    private fun setUpRecyclerView() {
        adapter = MapPoiAdapter(this, aroundPoi)
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        adapter.onItemClickListener = PoiItemClickAction(this)
    }

    private fun setUpSearch() {
        keyWord.addTextChangedListener(KeywordTextWatcher(this))
        keyWord.setOnEditorActionListener(KeywordEditorActionListener(this))
    }

    /**
     * Example: a pin at screen y 800 px with 125.dp equal to 375 px gets the target y 425. That
     * point is converted back to a LatLng, and the marker animates to it over 600 ms.
     */
    internal fun startJumpAnimation() {
        val position = screenMarker.position
        val screenPosition = aMap.projection.toScreenLocation(position)
        screenPosition.y -= 125.dp
        val latLng = aMap.projection.fromScreenLocation(screenPosition)
        val translateAnimation = TranslateAnimation(latLng)
        translateAnimation.setInterpolator(EaseInOutCircInterpolator)
        translateAnimation.setDuration(600)
        screenMarker.setAnimation(translateAnimation)
        screenMarker.startAnimation()

    }

    /**
     * The map is set up before the list and the search box. The right-text click returns the
     * selection or shows a toast.
     */
    override fun initVariables(savedInstanceState: Bundle?) {
        setUpMap()
        setUpRecyclerView()
        setUpSearch()
        titleBar.setReghtTextClickListener {
            if (currentLocal == null) {
                ToastUtils.show("请点击列表选择位置")
                return@setReghtTextClickListener
            }
            val intent = Intent()
            // The selected PoiItem is serialised with Gson and stored under the key "local".
            intent.putExtra("local", com.google.gson.Gson().toJson(currentLocal))
            setResult(101, intent)
            finish()
        }
    }

    /**
     * Forwards the saved state to the MapView after the activity itself is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mapView.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    override fun onGeocodeSearched(result: GeocodeResult, code: Int) {

    }

    /**
     * Every fix is logged, but only the first passes the flag check.
     */
    override fun onMyLocationChange(local: Location) {
        Logger.d(local.toString())
        if (!isFirstLocal) {
            return
        }
        val latLng = LatLng(local.latitude, local.longitude)
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        doSearchQuery(LatLonPoint(local.latitude, local.longitude))
        // The flag is cleared after the nearby search starts, so later fixes return early.
        isFirstLocal = false
        val geocodeSearch = GeocodeSearch(this)
        geocodeSearch.setOnGeocodeSearchListener(this)
        // Asks for the address within 200 of the fix, with the point in AMap coordinates.
        val regeocodeQuery = RegeocodeQuery(
            LatLonPoint(local.latitude, local.longitude),
            200f,
            GeocodeSearch.AMAP
        )
        geocodeSearch.getFromLocationAsyn(regeocodeQuery)
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onPoiItemSearched(item: PoiItem?, code: Int) {

    }

    /**
     * A null query leaves the list untouched. Otherwise the list is cleared first, so a search
     * with no POIs empties it. The code argument is not checked.
     */
    override fun onPoiSearched(pr: PoiResult, code: Int) {
        if (pr.query != null) {
            val pairs = pr.pois
            aroundPoi.clear()
            if (pairs != null && pairs.isNotEmpty()) {
                aroundPoi.addAll(pairs)
            }
        }
    }

    /**
     * Only code 1000 updates currentCity; any other code keeps the previous value.
     */
    override fun onRegeocodeSearched(result: RegeocodeResult, code: Int) {
        if (code == 1000) {
            val regeocodeAddress = result.regeocodeAddress
            currentCity = regeocodeAddress.city
        }
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }
}
