/*
 * Maps data-binding layouts to their binding classes for the androidx data-binding runtime. Two
 * static tables cover eighteen layouts: INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into an
 * internal code from 1 to 18 that selects a switch case in getDataBinder, and LayoutIdLookup turns
 * a root-view tag string back into an R.layout id for getLayoutId. getDataBinder checks the root
 * view's tag against the expected "layout/<name>_0" string before it constructs the binding.
 * Adding a layout takes a new constant, an entry in both tables and a switch case, all kept in
 * step.
 */
package com.cyvilor.taoke;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvilor.taoke.binding.AddressEditBindingImpl;
import com.cyvilor.taoke.binding.OrderSureBinding;
import com.cyvilor.taoke.binding.OrderInfoBinding;
import com.cyvilor.taoke.binding.MineBindingImpl;
import com.cyvilor.taoke.binding.OrderDetailBindingImpl;
import com.cyvilor.taoke.binding.ChildCountBindingImpl;
import com.cyvilor.taoke.binding.PreviewOrderBindingImpl;
import com.cyvilor.taoke.binding.CountInputBindingImpl;
import com.cyvilor.taoke.binding.ChildDetailBindingImpl;
import com.cyvilor.taoke.binding.ApplySaleOutBindingImpl;
import com.cyvilor.taoke.binding.PersonalCenterBindingImpl;
import com.cyvilor.taoke.binding.ReturnOrderDetailBindingImpl;
import com.cyvilor.taoke.binding.MyTeamMemberBindingImpl;
import com.cyvilor.taoke.binding.ReceiverInfoListBindingImpl;
import com.cyvilor.taoke.binding.MyRecommendBindingImpl;
import com.cyvilor.taoke.binding.TeamMemberSearchBindingImpl;
import com.cyvilor.taoke.binding.BottomPriceBindingImpl;
import com.cyvilor.taoke.binding.PersonalCenterBindingImpl2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, only static tables, so every instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
     * layout is not registered here.
     */
    private static final int LAYOUT_ACTIVITYADDRECEIVER = 1;

    private static final int LAYOUT_ACTIVITYAPPLYSALEOUT = 2;

    private static final int LAYOUT_ACTIVITYCAPTAINUSERINFO = 3;

    private static final int LAYOUT_ACTIVITYDELIVERY = 4;

    private static final int LAYOUT_ACTIVITYFRIENDLIST = 5;

    private static final int LAYOUT_ACTIVITYHISTORYRECEIVER = 6;

    private static final int LAYOUT_ACTIVITYMYTEAM = 7;

    private static final int LAYOUT_ACTIVITYMYTEAMMEMBER = 8;

    private static final int LAYOUT_ACTIVITYPRODUCTIONORDER = 9;

    private static final int LAYOUT_ACTIVITYPROXYSHOP = 10;

    private static final int LAYOUT_ACTIVITYVIPINTERESTSPREVIEWORDER = 11;

    private static final int LAYOUT_ACTIVITYVIPINTERESTSPRODUCTIONORDER = 12;

    private static final int LAYOUT_FRAGMENTMINE = 13;

    private static final int LAYOUT_ITEMGOODRECEIVER = 14;

    private static final int LAYOUT_ITEMGOODSPECIFICATIONCOUNT = 15;

    private static final int LAYOUT_ITEMPREVIEWORDERADDRESS = 16;

    private static final int LAYOUT_ITEMRETURNSPECIFICATION = 17;

    /**
     * The highest code, 18, equals the number of layouts and the capacity given to both tables.
     */
    private static final int LAYOUT_ITMELISTGOODCHILD = 18;

    /**
     * Keyed by R.layout id and filled once in the static block below. SparseIntArray keeps its
     * keys sorted and looks them up by binary search, so the order of the puts does not matter.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

    static {
        // Each entry pairs a resource id with the code of the constant named after it. A layout
        // left out of this block gets null from getDataBinder even if it has a switch case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_receiver, LAYOUT_ACTIVITYADDRECEIVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_sale_out, LAYOUT_ACTIVITYAPPLYSALEOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_captain_user_info, LAYOUT_ACTIVITYCAPTAINUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery, LAYOUT_ACTIVITYDELIVERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_list, LAYOUT_ACTIVITYFRIENDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_receiver, LAYOUT_ACTIVITYHISTORYRECEIVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_team, LAYOUT_ACTIVITYMYTEAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_team_member, LAYOUT_ACTIVITYMYTEAMMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_production_order, LAYOUT_ACTIVITYPRODUCTIONORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_proxy_shop, LAYOUT_ACTIVITYPROXYSHOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_interests_preview_order, LAYOUT_ACTIVITYVIPINTERESTSPREVIEWORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_interests_production_order, LAYOUT_ACTIVITYVIPINTERESTSPRODUCTIONORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_receiver, LAYOUT_ITEMGOODRECEIVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_specification_count, LAYOUT_ITEMGOODSPECIFICATIONCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview_order_address, LAYOUT_ITEMPREVIEWORDERADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_return_specification, LAYOUT_ITEMRETURNSPECIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itme_list_good_child, LAYOUT_ITMELISTGOODCHILD);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An id not in the table yields 0 and skips straight to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // For a registered layout, a root with no tag throws instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag, the "_0" form of its layout name, and any other
            // tag throws IllegalArgumentException carrying the received value. Binding class names
            // don't follow layout names, so this switch is where each pairing is recorded.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYADDRECEIVER: {
                    if("layout/activity_add_receiver_0".equals(tag)) {
                        return new AddressEditBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_receiver is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYAPPLYSALEOUT: {
                    if("layout/activity_apply_sale_out_0".equals(tag)) {
                        return new ApplySaleOutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_apply_sale_out is invalid. Received: " + tag);
                }
                // Example: R.layout.activity_captain_user_info looks up code 3, lands here, and
                // with tag "layout/activity_captain_user_info_0" yields a
                // PersonalCenterBindingImpl; any other tag throws.
                case  LAYOUT_ACTIVITYCAPTAINUSERINFO: {
                    if("layout/activity_captain_user_info_0".equals(tag)) {
                        return new PersonalCenterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_captain_user_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDELIVERY: {
                    if("layout/activity_delivery_0".equals(tag)) {
                        return new ReturnOrderDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_delivery is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFRIENDLIST: {
                    if("layout/activity_friend_list_0".equals(tag)) {
                        return new MyTeamMemberBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_friend_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHISTORYRECEIVER: {
                    if("layout/activity_history_receiver_0".equals(tag)) {
                        return new ReceiverInfoListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_history_receiver is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYTEAM: {
                    if("layout/activity_my_team_0".equals(tag)) {
                        return new MyRecommendBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_team is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYTEAMMEMBER: {
                    if("layout/activity_my_team_member_0".equals(tag)) {
                        return new TeamMemberSearchBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_team_member is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPRODUCTIONORDER: {
                    if("layout/activity_production_order_0".equals(tag)) {
                        return new BottomPriceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_production_order is invalid. Received: " + tag);
                }
                // Builds PersonalCenterBindingImpl2, a separate class from the one case 3 builds,
                // so the two layouts get distinct bindings.
                case  LAYOUT_ACTIVITYPROXYSHOP: {
                    if("layout/activity_proxy_shop_0".equals(tag)) {
                        return new PersonalCenterBindingImpl2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_proxy_shop is invalid. Received: " + tag);
                }
                // This case and the next construct OrderSureBinding and OrderInfoBinding, whose
                // names lack the Impl suffix the other cases use.
                case  LAYOUT_ACTIVITYVIPINTERESTSPREVIEWORDER: {
                    if("layout/activity_vip_interests_preview_order_0".equals(tag)) {
                        return new OrderSureBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vip_interests_preview_order is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIPINTERESTSPRODUCTIONORDER: {
                    if("layout/activity_vip_interests_production_order_0".equals(tag)) {
                        return new OrderInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vip_interests_production_order is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMINE: {
                    if("layout/fragment_mine_0".equals(tag)) {
                        return new MineBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGOODRECEIVER: {
                    if("layout/item_good_receiver_0".equals(tag)) {
                        return new OrderDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_good_receiver is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGOODSPECIFICATIONCOUNT: {
                    if("layout/item_good_specification_count_0".equals(tag)) {
                        return new ChildCountBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_good_specification_count is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPREVIEWORDERADDRESS: {
                    if("layout/item_preview_order_address_0".equals(tag)) {
                        return new PreviewOrderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_preview_order_address is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRETURNSPECIFICATION: {
                    if("layout/item_return_specification_0".equals(tag)) {
                        return new CountInputBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_return_specification is invalid. Received: " + tag);
                }
                case  LAYOUT_ITMELISTGOODCHILD: {
                    if("layout/itme_list_good_child_0".equals(tag)) {
                        return new ChildDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for itme_list_good_child is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids outside the table, since codes 1 to 18 each have a case that either
        // returns a binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        // For a registered layout only the first view's tag is checked, and a null tag throws. No
        // path in this method builds a binding, so every other path ends in null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The variable ids the binding classes use as numbers (there is no BR class).
        switch (localId) {
            // 0 is the runtime's _all id, which stands for every variable at once.
            case 0: return "_all";
            case 2: return "child";
            case 3: return "count";
            case 4: return "model";
            case 5: return "receivers";
            // Id 1 has no name here and, like any unlisted id, returns null.
            default: return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unregistered tags both give 0, the same value the internal lookup uses for a
        // missing key. For example "layout/fragment_mine_0" gives R.layout.fragment_mine, while
        // "layout/fragment_mine_1" gives 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        // The Integer is unboxed only after the null check, so an unknown tag can't throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added. The list order is the add order: the library's
        // base-adapters mapper first, then a new instance of this class.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.cyvilor.taoke.DataBinderMapperImpl());
        return result;
    }

    /**
     * The tag map lives in a nested class, so it is built when getLayoutId first reads it rather
     * than when the outer class loads. Class initialization runs that build once.
     */
    private static class LayoutIdLookup {

        /**
         * Capacity 18 rounds up to a 32-slot table with a resize threshold of 24, so the 18
         * entries go in without rehashing.
         */
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(18);

        static {
            // The keys are the same strings getDataBinder compares tags against. If a key here
            // differed from its switch case, getLayoutId would return an id for a tag that
            // getDataBinder then rejects.
            layoutIds.put("layout/activity_add_receiver_0", R.layout.activity_add_receiver);
            layoutIds.put("layout/activity_apply_sale_out_0", R.layout.activity_apply_sale_out);
            layoutIds.put("layout/activity_captain_user_info_0", R.layout.activity_captain_user_info);
            layoutIds.put("layout/activity_delivery_0", R.layout.activity_delivery);
            layoutIds.put("layout/activity_friend_list_0", R.layout.activity_friend_list);
            layoutIds.put("layout/activity_history_receiver_0", R.layout.activity_history_receiver);
            layoutIds.put("layout/activity_my_team_0", R.layout.activity_my_team);
            layoutIds.put("layout/activity_my_team_member_0", R.layout.activity_my_team_member);
            layoutIds.put("layout/activity_production_order_0", R.layout.activity_production_order);
            layoutIds.put("layout/activity_proxy_shop_0", R.layout.activity_proxy_shop);
            layoutIds.put("layout/activity_vip_interests_preview_order_0", R.layout.activity_vip_interests_preview_order);
            layoutIds.put("layout/activity_vip_interests_production_order_0", R.layout.activity_vip_interests_production_order);
            layoutIds.put("layout/fragment_mine_0", R.layout.fragment_mine);
            layoutIds.put("layout/item_good_receiver_0", R.layout.item_good_receiver);
            layoutIds.put("layout/item_good_specification_count_0", R.layout.item_good_specification_count);
            layoutIds.put("layout/item_preview_order_address_0", R.layout.item_preview_order_address);
            layoutIds.put("layout/item_return_specification_0", R.layout.item_return_specification);
            layoutIds.put("layout/itme_list_good_child_0", R.layout.itme_list_good_child);
        }
    }
}
