// Package of layout fragment_search_jd_list for the kotlinx.android.synthetic import of JDTagListContainerFragment, which
// finds its views itself: no view is reached by name.
package kotlinx.android.synthetic.main.fragment_search_jd_list
