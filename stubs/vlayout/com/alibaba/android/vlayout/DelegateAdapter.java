// Stand-in for vlayout's DelegateAdapter (see LayoutHelper), on androidx RecyclerView: the sub-adapters' items one
// after another, in the order they were added. A sub-adapter's changes reach the list at its offset. View types stay
// the sub-adapter's own unless an earlier sub-adapter already uses that type (then it gets a type of its own), so
// pool sizes can be set per type; with hasConsistItemType, adapters of one type share holders.
package com.alibaba.android.vlayout;

import android.util.SparseArray;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }

    private final VirtualLayoutManager layoutManager;
    private final boolean hasConsistItemType;
    private final List<Entry> entries = new ArrayList<>();
    private final SparseArray<Entry> typeOwners = new SparseArray<>();
    private final SparseArray<Integer> localTypes = new SparseArray<>();
    private int nextOwnType = 0x40000000;

    public DelegateAdapter(VirtualLayoutManager layoutManager) { this(layoutManager, false); }

    public DelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        this.layoutManager = layoutManager;
        this.hasConsistItemType = hasConsistItemType;
        if (layoutManager != null) layoutManager.attach(this);
    }

    private final class Entry extends RecyclerView.AdapterDataObserver {
        final Adapter adapter;
        final LayoutHelper helper;
        final Map<Integer, Integer> ownTypes = new HashMap<>();
        int count;

        Entry(Adapter adapter) {
            this.adapter = adapter;
            this.helper = adapter.onCreateLayoutHelper();
            this.count = adapter.getItemCount();
            if (helper != null) helper.setItemCount(count);
        }

        int offset() {
            int offset = 0;
            for (Entry e : entries) {
                if (e == this) return offset;
                offset += e.count;
            }
            return -1;
        }

        void recount() {
            count = adapter.getItemCount();
            if (helper != null) helper.setItemCount(count);
        }

        @Override public void onChanged() { recount(); notifyDataSetChanged(); }

        @Override public void onItemRangeChanged(int start, int n) { onItemRangeChanged(start, n, null); }

        /** A change may also change the count (a section going from none to some rows): then all is re-read. */
        @Override public void onItemRangeChanged(int start, int n, Object payload) {
            if (count != adapter.getItemCount()) onChanged(); else notifyItemRangeChanged(offset() + start, n, payload);
        }

        @Override public void onItemRangeInserted(int start, int n) {
            recount();
            notifyItemRangeInserted(offset() + start, n);
        }

        @Override public void onItemRangeRemoved(int start, int n) {
            recount();
            notifyItemRangeRemoved(offset() + start, n);
        }

        @Override public void onItemRangeMoved(int from, int to, int n) {
            int offset = offset();
            for (int i = 0; i < n; i++) notifyItemMoved(offset + from + i, offset + to + i);
        }
    }

    public void addAdapter(Adapter adapter) {
        Entry entry = new Entry(adapter);
        adapter.registerAdapterDataObserver(entry);
        entries.add(entry);
        adaptersChanged();
    }

    public void addAdapters(List<? extends Adapter> adapters) {
        for (Adapter adapter : adapters) {
            Entry entry = new Entry(adapter);
            adapter.registerAdapterDataObserver(entry);
            entries.add(entry);
        }
        adaptersChanged();
    }

    public void setAdapters(List<? extends Adapter> adapters) {
        clear();
        addAdapters(adapters);
    }

    public void removeAdapter(Adapter adapter) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).adapter == adapter) {
                adapter.unregisterAdapterDataObserver(entries.remove(i));
                adaptersChanged();
                return;
            }
        }
    }

    public void clear() {
        for (Entry e : entries) e.adapter.unregisterAdapterDataObserver(e);
        entries.clear();
        adaptersChanged();
    }

    public int getAdaptersCount() { return entries.size(); }

    public Adapter findAdapterByIndex(int index) { return entries.get(index).adapter; }

    /** The sub-adapters in the order they were added. */
    public List<Adapter> getAdapters() {
        List<Adapter> list = new ArrayList<>();
        for (Entry e : entries) list.add(e.adapter);
        return list;
    }

    private void adaptersChanged() {
        int span = 1;
        for (Entry e : entries) {
            e.recount();
            if (e.helper != null) span = lcm(span, e.helper.getSpanCount());
        }
        if (layoutManager != null && layoutManager.getSpanCount() != span) layoutManager.setSpanCount(span);
        notifyDataSetChanged();
    }

    private static int lcm(int a, int b) {
        int x = a, y = b;
        while (y != 0) { int t = x % y; x = y; y = t; }
        return a / x * b;
    }

    private Entry entryAt(int position, int[] local) {
        int start = 0;
        for (Entry e : entries) {
            if (position < start + e.count) {
                local[0] = position - start;
                return e;
            }
            start += e.count;
        }
        throw new IndexOutOfBoundsException("position " + position + " of " + start);
    }

    // Sections of 2 and 3 columns give the manager 6 columns (their least common multiple), so an
    // item of the 3-column section spans 6 / 3 = 2 and a section without a helper takes the whole
    // row; in vlayout each LayoutHelper lays out its own range instead of sharing one grid.
    int spanSizeAt(int position, int total) {
        int[] local = new int[1];
        Entry e = entryAt(position, local);
        return e.helper == null ? total : Math.max(1, total / e.helper.getSpanCount());
    }

    @Override
    public int getItemCount() {
        int n = 0;
        for (Entry e : entries) n += e.count;
        return n;
    }

    @Override
    public int getItemViewType(int position) {
        int[] local = new int[1];
        Entry e = entryAt(position, local);
        int type = e.adapter.getItemViewType(local[0]);
        if (hasConsistItemType) {
            if (typeOwners.get(type) == null) typeOwners.put(type, e);
            return type;
        }
        // In vlayout, without hasConsistItemType, each sub-adapter's types are paired with its
        // index into new types; here a type is renumbered, from 0x40000000 upward, only when
        // another entry already owns it, so two adapters both using type 0 get 0 and 0x40000000.
        Integer own = e.ownTypes.get(type);
        if (own != null) return own;
        Entry owner = typeOwners.get(type);
        int global = type;
        if (owner != null && owner != e) global = nextOwnType++;
        e.ownTypes.put(type, global);
        typeOwners.put(global, e);
        localTypes.put(global, type);
        return global;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Entry e = typeOwners.get(viewType);
        Integer local = localTypes.get(viewType);
        return e.adapter.onCreateViewHolder(parent, local == null ? viewType : local);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] local = new int[1];
        entryAt(position, local).adapter.onBindViewHolder(holder, local[0]);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        int[] local = new int[1];
        entryAt(position, local).adapter.onBindViewHolder(holder, local[0], payloads);
    }
}
