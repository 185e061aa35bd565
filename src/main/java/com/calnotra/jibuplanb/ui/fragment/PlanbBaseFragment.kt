/*
 * Base fragment that builds its view binding through the subclass's getBinding in onCreateView,
 * calls onFragmentViewCreated once the view exists, and clears the binding in onDestroyView. The
 * view model is created lazily on the first read of mViewmodel, using the class that getViewModel
 * returns. Subclasses receive clicks in their own onClick after registering views with the two
 * helper methods.
 */
package com.calnotra.jibuplanb.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

abstract class PlanbBaseFragment<VB: ViewBinding,VM: ViewModel> :Fragment(), View.OnClickListener {
    var _binding:VB? = null;
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    protected val binding get() = _binding!!;
    /**
     * The model is scoped to this fragment, so the same instance survives view recreation until
     * the fragment itself is destroyed.
     */
    protected val mViewmodel:VM by lazy {
        ViewModelProvider(this).get(getViewModel());
    }

    protected var rootView: ViewGroup? = null;
    protected var mContext: Context? = null;

    protected abstract fun getViewModel():Class<VM>;

    protected abstract fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): VB;

    protected abstract fun onFragmentViewCreated(view:View?,savedInstanceState: Bundle?);

    private fun observeViewmodelEvent(){//监听VM事件

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding= getBinding(inflater,container);
        // rootView and mContext both come from the parent container, so both stay null when the
        // fragment is inflated without one.
        rootView=container;
        mContext = container?.context
        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (_binding!=null){
            observeViewmodelEvent();
            onFragmentViewCreated(view, savedInstanceState);//在这里面对_binding做操作
            return;
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null//及时的销毁
    }

    /**给View设置点击事件
     *@param views :可传入单个View或者多个View
    */
    protected fun setViewClickListener(vararg views:View) {
        for (view in views) {
            view.setOnClickListener(this);
        }
    }

    /**
     * 给所有View设置事件，如果布局文件中View的嵌套关系太复杂的话，不建议使用此方法;如果布局文件采用了线性布局，则可以考虑使用
     */
    protected fun setAllViewCLickListener() {

        (binding.root as ViewGroup).apply {
            //只处理根布局的直接子View
            for (index in 0 until this.childCount){
                (this.getChildAt(index))?.setOnClickListener(this@PlanbBaseFragment);
            }
        }
    }

}
