/*
 * Shows memos in a RecyclerView and passes taps and long presses on a row to an optional listener.
 * setNewData replaces the whole list and redraws every row. onBindViewHolder then reads the memo
 * at that position, fills its title and content, picks a background by row parity and attaches
 * both click handlers, which check for a listener only when they fire.
 */
package com.calnotra.jibuplanb.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calnotra.jibuplanb.R
import com.calnotra.jibuplanb.databinding.PlanbItemMemoBinding
import com.calnotra.jibuplanb.ui.db.room.dao.MemoEntity

class MemoAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows are copied in from the caller's list, so later changes to that list do not show until
     * setNewData runs again.
     */
    private val datas = mutableListOf<MemoEntity>()
    private var itemClickListener:ItemClickListener?=null

    fun setNewData(mutableList: List<MemoEntity>){
        datas.clear()
        datas.addAll(mutableList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return BindingViewHolder(PlanbItemMemoBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    fun setItemClickListener(itemClickListener: ItemClickListener){
        this.itemClickListener=itemClickListener
    }

    override fun getItemCount(): Int = datas.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever builds memo item bindings.
        val binding = (holder as BindingViewHolder<*>).binding as PlanbItemMemoBinding

        val item = datas[position]
        // Alternate the item background between even and odd rows
        binding.root.run {
            background =if (position % 2 == 0)
                ContextCompat.getDrawable(context, R.drawable.item_memo_bg1)
            else
                ContextCompat.getDrawable(context, R.drawable.item_memo_bg2)
        }

        binding.txtTitle.text = item.title
        binding.txtConetnt.text = item.content

        binding.root.setOnClickListener {
            itemClickListener?.onItemClick(position, item)
        }
        binding.root.setOnLongClickListener {
            itemClickListener?.onItemLongClick(position, item)
            // The long press is consumed, so releasing the finger does not also click the row.
            true
        }

    }
    interface ItemClickListener{
        fun onItemClick(position:Int,item: MemoEntity)
        fun onItemLongClick(position: Int,item: MemoEntity)
    }
}
