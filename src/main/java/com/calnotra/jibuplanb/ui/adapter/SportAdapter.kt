/*
 * Lists sport entries in a RecyclerView and reports row taps to an optional listener. setNewData
 * swaps in a full new list and redraws all rows. onBindViewHolder then fills the image, title,
 * power and time views from the entry at that position. Unlike the memo list, rows here react only
 * to a single tap.
 */
package com.calnotra.jibuplanb.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calnotra.jibuplanb.databinding.PlanbItemSportBinding

class SportAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var itemClickListener:ItemClickListener?=null
    private val datas = mutableListOf<ItemSportEntity>()

    fun setNewData(mutableList: List<ItemSportEntity>){
        datas.clear()
        datas.addAll(mutableList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = BindingViewHolder(PlanbItemSportBinding.inflate(LayoutInflater.from(parent.context),parent,false))

    fun setItemClickListener(itemClickListener: ItemClickListener){
        this.itemClickListener=itemClickListener
    }

    override fun getItemCount(): Int = datas.size


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val binding = (holder as BindingViewHolder<*>).binding as PlanbItemSportBinding

        val item = datas[position]
        binding.itemImg.setImageResource(item.img)
        binding.itemTxtTitle.text = item.title
        binding.itemTxtPower.text = item.power
        binding.itemTxtTime.text = item.time

        // Taps are ignored while no listener is set, because the handler checks for one only when
        // the row is clicked.
        binding.root.setOnClickListener {
            itemClickListener?.onItemClick(position, item)
        }

    }
    interface ItemClickListener{
        fun onItemClick(position:Int,item: ItemSportEntity)
    }
}
