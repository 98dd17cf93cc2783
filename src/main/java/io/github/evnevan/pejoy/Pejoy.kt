package io.github.evnevan.pejoy

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.EnumSet

/**
 * Picks pictures through the system's picker (or the camera, when capture is on and the picker is
 * not wanted): Pejoy.create(activity).choose(types, …) sets the pick up, toObservable starts it
 * and emits the picked URIs once.
 */
open class Pejoy protected constructor(private val fragmentManager: FragmentManager) {

    fun choose(mimeTypes: EnumSet<MimeType>, mediaTypeExclusive: Boolean) = SelectionCreator(fragmentManager, mimeTypes)

    fun a(mimeTypes: EnumSet<MimeType>, mediaTypeExclusive: Boolean) = choose(mimeTypes, mediaTypeExclusive)

    companion object {
        fun create(activity: androidx.fragment.app.FragmentActivity) = Pejoy(activity.supportFragmentManager)
    }
}

/** Pejoy under its shrunk name: b_2.a.a(fragment). */
class b_2 private constructor(fragmentManager: FragmentManager) : Pejoy(fragmentManager) {
    companion object a {
        fun a(fragment: Fragment): Pejoy = b_2(fragment.childFragmentManager)
    }
}

class SelectionCreator internal constructor(
    private val fragmentManager: FragmentManager,
    private val mimeTypes: EnumSet<MimeType>
) {
    private var maxSelectable = 1
    private var countable = false
    private var capture = false
    private var themeRes = 0

    fun maxSelectable(max: Int) = apply { maxSelectable = max }

    fun countable(countable: Boolean) = apply { this.countable = countable }

    fun capture(capture: Boolean) = apply { this.capture = capture }

    /** Capture on, and whether the picker is offered beside the camera. */
    fun capture(capture: Boolean, withPicker: Boolean) = apply { this.capture = capture && !withPicker }

    fun theme(themeRes: Int) = apply { this.themeRes = themeRes }

    fun a(max: Int) = maxSelectable(max)

    fun a(countable: Boolean) = countable(countable)

    fun a(capture: Boolean, withPicker: Boolean) = capture(capture, withPicker)

    fun b(themeRes: Int) = theme(themeRes)

    fun a(): Observable<List<Uri>> = toObservable()

    /**
     * Starts the pick when subscribed, on the main thread whatever thread subscribes (the fragment
     * is committed there); a cancelled pick completes without a value.
     */
    fun toObservable(): Observable<List<Uri>> = Observable.defer {
        val fragment = PickFragment()
        fragment.request = if (capture) Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        else Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.map { it.mime }.toTypedArray())
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1)
        }
        fragment.maxSelectable = maxSelectable
        fragmentManager.beginTransaction().add(fragment, PickFragment.TAG).commitNowAllowingStateLoss()
        fragment.result
    }.subscribeOn(AndroidSchedulers.mainThread())
}

/** Headless fragment that starts the pick and hands its result to the observable. */
class PickFragment : Fragment() {

    internal var request: Intent? = null
    internal var maxSelectable = 1
    internal val result = PublishSubject.create<List<Uri>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        request?.let { startActivityForResult(it, REQUEST) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST) return
        if (resultCode == Activity.RESULT_OK) {
            val uris = ArrayList<Uri>()
            data?.clipData?.let { clip -> for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri) }
            if (uris.isEmpty()) data?.data?.let { uris.add(it) }
            result.onNext(uris.take(maxSelectable))
        }
        result.onComplete()
        requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        const val TAG = "pejoy"
        private const val REQUEST = 0x7e1
    }
}
