/*
 * Shows a row of strings in a RecyclerView and highlights one selected position.
 * onCreateViewHolder inflates item_home_page_indicator through data binding. onBindViewHolder sets
 * the string as the bean, marks layoutIndicator selected when its position equals selectIndex, and
 * forwards clicks to the inherited listener. setSelectIndex redraws every row so the old highlight
 * clears.
 */
package com.evvovia.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.adapter.BaseListAdapter;
import com.evvovia.homepage.R;
import com.evvovia.homepage.databinding.ItemHomePageIndicatorBinding;

import java.util.List;

public class IndicatorAdapter extends BaseListAdapter<String> {
  /**
   * Defaults to 0, so the first item shows as selected until setSelectIndex is called.
   */
  private int selectIndex;

  public IndicatorAdapter(Context context){
    super(context);
  }

  @Override
  public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
    IndicatorViewHolder viewHolder = (IndicatorViewHolder) holder;
    viewHolder.binding.setBean(mList.get(position));
    // Applies the new bean at once instead of on the next frame, so a reused row doesn't briefly
    // show its previous text.
    viewHolder.binding.executePendingBindings();
    viewHolder.binding.layoutIndicator.setSelected(position == selectIndex);
    // Reports the position captured at bind time together with its item; nothing happens while no
    // listener is set.
    viewHolder.binding.layoutIndicator.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (mOnItemClickListener!= null){
          mOnItemClickListener.onItemClick(position,mList.get(position));
        }
      }
    });
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ItemHomePageIndicatorBinding binding =  DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()), R.layout.item_home_page_indicator, parent, false);
    return new IndicatorViewHolder(binding);
  }

  @Override
  public void setList(List<String> list) {
    super.setList(list);
    mList.size();
  }

  public void setSelectIndex(int position){
    selectIndex = position;
    // Rebinds every row, because both the old and the new selected row change; with a value such
    // as -1, no row matches and none is selected.
    notifyDataSetChanged();
  }
  /**
   * Keeps the row's binding so each bind reuses it instead of looking views up again.
   */
  public class IndicatorViewHolder extends RecyclerView.ViewHolder {
    ItemHomePageIndicatorBinding binding;
    public IndicatorViewHolder(ItemHomePageIndicatorBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }


}
