/*
 * Lets the user create or edit one memo, a title plus content, stored through the Room MemoDao.
 * The "id" extra picks the mode: a positive id loads that memo and saving updates it, while a
 * missing id (read as 0) makes saving insert a new row. Both the load and the save run the DAO
 * call on the IO dispatcher and wait for it with runBlocking before going on.
 */
package com.calnotra.jibuplanb.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.lifecycle.ViewModel

import com.calnotra.jibuplanb.databinding.PlanbMemoDetailBinding
import com.calnotra.jibuplanb.ui.db.room.dao.MemoDao
import com.calnotra.jibuplanb.ui.db.room.dao.MemoEntity
import com.calnotra.jibuplanb.ui.db.room.database.Injection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * todolist详情
 */
class MemoDetailActivity : PlanbBaseActivity<PlanbMemoDetailBinding, ViewModel>() {

    private val memoDao: MemoDao by lazy { Injection.provideMemoDao(this) }

    /**
     * Read once, on first use. It is 0 when the extra is absent.
     */
    private val id by lazy { intent.getLongExtra("id", 0) }

    companion object {
        fun startMemoDetailActivity(context: Context, id: Long = 0) {
            val intent = Intent(context, MemoDetailActivity::class.java)
            // Only positive ids are put in the intent, so calling with the default 0 opens an
            // empty editor for a new memo.
            if (id > 0) {
                intent.putExtra("id", id)
            }
            context.startActivity(intent)
        }
    }

    override fun getViewModel(): Class<ViewModel> = ViewModel::class.java

    override fun inflateBinding(): PlanbMemoDetailBinding =
        PlanbMemoDetailBinding.inflate(layoutInflater)

    override fun onCreated(savedInstanceState: Bundle?) {
        binding.imgBack.setOnClickListener { finish() }
        if (id > 0) {
            runBlocking {
                // The query runs on IO, and the fields are filled only after it returns.
                val memo = withContext(Dispatchers.IO) { memoDao.selectById(id) }
                // memo is null when no row has this id, and setText(null) then leaves the field
                // empty.
                binding.edittext.setText(memo?.title)
                binding.edittextContent.setText(memo?.content)
            }
        }
        binding.txtFinish.setOnClickListener {
            // Saving needs both fields to be non-empty; otherwise only the toast is shown and
            // nothing is written.
            if (binding.edittext.text.toString().isNotEmpty() && binding.edittextContent.text.toString().isNotEmpty()) {
                //使用携程完成本地存储任务
                runBlocking(Dispatchers.IO) {
                    // This is the same id test as on load. With a positive id, the entity built
                    // with that id is passed to updateMemo; otherwise a new entity goes to
                    // insertAll.
                    if (id > 0) {
                        memoDao.updateMemo(
                            MemoEntity(
                                id,
                                binding.edittext.text.toString(),
                                binding.edittextContent.text.toString()
                            )
                        )
                    } else {
                        memoDao.insertAll(
                            MemoEntity(
                                title = binding.edittext.text.toString(),
                                content = binding.edittextContent.text.toString()
                            )
                        )
                    }
                    // This runs after the write returns, so the screen closes only once the memo
                    // is stored.
                    finish()
                }
            } else {
                Toast.makeText(this, "请输入标题或内容", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
