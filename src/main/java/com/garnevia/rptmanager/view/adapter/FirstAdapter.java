/*
 * Spinner-style BaseAdapter that shows the value of each DictionaryResponse in the text view of
 * the item_spanner_info layout. Row views are reused through convertView, with a ViewHolder stored
 * as the view's tag to avoid repeated lookups.
 */
package com.garnevia.rptmanager.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.bean.response.DictionaryResponse;

import java.util.List;

public class FirstAdapter extends BaseAdapter {

    /**
     * Backing list; setLists only swaps the reference, so callers must call notifyDataSetChanged
     * for the widget to redraw.
     */
    private List<DictionaryResponse> lists;
    private LayoutInflater layoutInflater;

    public FirstAdapter(Context context, List<DictionaryResponse> lists) {
        this.lists = lists;
        this.layoutInflater = LayoutInflater.from(context);
    }


    public List<DictionaryResponse> getLists() {
        return lists;
    }

    public void setLists(List<DictionaryResponse> lists) {
        this.lists = lists;
    }

    @Override
    public int getCount() {
        // A null or empty list reports zero rows, so getItem and getView are never asked for a
        // position.
        if(lists!=null&&lists.size()>0){
            return lists.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // No bounds or null check; only valid for positions below getCount.
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A new row is inflated only when there is no recycled view; otherwise the cached holder
        // is reused.
        if(convertView == null){
            convertView = layoutInflater.inflate(R.layout.item_spanner_info, parent, false);
            holder = new ViewHolder();
            holder.textView =  convertView.findViewById(R.id.textView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        DictionaryResponse entity = lists.get(position);

        holder.textView.setText(entity.getValue());

        return convertView;

    }


    public class ViewHolder {
        TextView textView;
    }
}
