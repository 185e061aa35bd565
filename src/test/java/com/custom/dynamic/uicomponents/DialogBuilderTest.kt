/*
 * Tests DialogBuilder and DialogMessageBuilder by building each dialog as a fragment, showing it
 * in a bare AppCompatActivity and searching its window by the android.R ids its layout uses. Every
 * dialog gets a dismiss action that appends to closedBy, so a test can read which option closed
 * each dialog, in order. Messages appear as one view each, inside the dialog's single ScrollView,
 * in the order they were added. A DialogUiModel with four message kinds is also written to a
 * Parcel and read back.
 */
package com.custom.dynamic.uicomponents

import android.graphics.Color
import android.os.Parcel
import android.text.TextPaint
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.calnotra.jibuplanb.R
import com.calnotra.jibuplanb.descendants
import com.calnotra.jibuplanb.idle
import com.custom.dynamic.uicomponents.model.DialogUiModel
import com.custom.dynamic.uicomponents.model.message.DialogCheckBoxMessageUiModel
import com.custom.dynamic.uicomponents.model.message.DialogHighlightMessageUiModel
import com.custom.dynamic.uicomponents.model.message.DialogImageMessageUiModel
import com.custom.dynamic.uicomponents.model.message.DialogLinkMessageUiModel
import com.custom.dynamic.uicomponents.model.rule.LinkRule
import com.custom.dynamic.uicomponents.model.rule.Rule
import com.custom.dynamic.uicomponents.option.ButtonOption
import com.custom.dynamic.uicomponents.option.DismissOption
import com.custom.dynamic.uicomponents.widget.spannable.LinkSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogBuilderTest {

    /**
     * One host activity per test instance; every dialog fragment is shown on its fragment manager.
     */
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * Filled by the dismiss actions, in the order the dialogs close.
     */
    private val closedBy = mutableListOf<DismissOption>()

    /**
     * Adds the recording dismiss action, shows the fragment and idles so that the dialog exists
     * before its decor view is returned.
     */
    private fun show(builder: DialogBuilder): View {
        val fragment = builder.dismissAction { closedBy.add(it) }.build()
        fragment.show(host.supportFragmentManager, null)
        idle()
        return fragment.requireDialog().window!!.decorView
    }

    private fun View.drawn(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId

    @Test
    fun everyPartSetIsShownInOrder() {
        val messages = DialogMessageBuilder.create()
            .addMessage("text")
            .addMessageWithImage(R.mipmap.planb_item1)
            .addMessageWithHighlight("highlight", Rule(0, 4))
            .addMessageWithCheckbox("checkbox")
            .addMessageWithLink("link", LinkRule(0, 4, {}, DialogLinkMessageUiModel.LINK_SPAN_BLACK_COLOR))
        val view = show(DialogBuilder.create(messages)
            .bannerRes(R.mipmap.ic_launcher)
            .title("title", R.color.text_pink)
            .titleImageRes(R.mipmap.add_icon)
            .checkBoxChecked(true)
            .positiveButtonText("yes")
            .negativeButtonText("no"))

        // The banner image is found under the id background, and the title image under icon.
        assertEquals(R.mipmap.ic_launcher, view.drawn(android.R.id.background))
        assertEquals(R.mipmap.add_icon, view.drawn(android.R.id.icon))
        val title = view.findViewById<TextView>(android.R.id.title)
        assertEquals("title", title.text)
        // The title colour is given as a colour resource id and compared after it is resolved
        // through the host.
        assertEquals(ContextCompat.getColor(host, R.color.text_pink), title.currentTextColor)

        // The ScrollView's only child holds the five message views in the order they were added.
        val shown = view.descendants().filterIsInstance<ScrollView>().single().getChildAt(0) as ViewGroup
        assertEquals(5, shown.childCount)
        assertEquals("text", (shown.getChildAt(0) as TextView).text)
        assertEquals(R.mipmap.planb_item1, shadowOf((shown.getChildAt(1) as ImageView).drawable).createdFromResId)
        val highlight = (shown.getChildAt(2) as TextView).text as Spanned
        val span = highlight.getSpans(0, highlight.length, ForegroundColorSpan::class.java).single()
        // The highlight Rule(0, 4) becomes a single ForegroundColorSpan from character 0 to 4.
        assertEquals(0 to 4, highlight.getSpanStart(span) to highlight.getSpanEnd(span))
        val checkBox = shown.getChildAt(3) as CheckBox
        assertEquals("checkbox", checkBox.text)
        // checkBoxChecked(true) ticks the message checkbox and leaves it visible.
        assertTrue(checkBox.isChecked)
        assertEquals(View.VISIBLE, checkBox.visibility)
        val link = (shown.getChildAt(4) as TextView).text as Spanned
        val paint = TextPaint()
        // A LinkSpan's colour is read by letting it update a fresh paint; LINK_SPAN_BLACK_COLOR
        // gives black.
        link.getSpans(0, link.length, LinkSpan::class.java).single().updateDrawState(paint)
        assertEquals(Color.BLACK, paint.color)

        assertEquals("yes", view.findViewById<TextView>(android.R.id.button1).text)
        assertEquals("no", view.findViewById<TextView>(android.R.id.button2).text)
        // The close image reports CLOSE to the dismiss action.
        view.findViewById<View>(android.R.id.closeButton).performClick()
        assertEquals(listOf(DismissOption.CLOSE), closedBy)
    }

    @Test
    fun theButtonOptionDecidesTheButtonsAndEachTellsWhatClosedTheDialog() {
        // ButtonOption.POSITIVE shows only button1, and showCloseImage(false) removes the close
        // image.
        val positive = show(DialogBuilder.create("p").buttonOption(ButtonOption.POSITIVE).showCloseImage(false))
        assertNull(positive.findViewById(android.R.id.button2))
        assertNull(positive.findViewById(android.R.id.closeButton))
        positive.findViewById<View>(android.R.id.button1).performClick()

        val negative = show(DialogBuilder.create("n").buttonOption(ButtonOption.NEGATIVE))
        assertNull(negative.findViewById(android.R.id.button1))
        negative.findViewById<View>(android.R.id.button2).performClick()
        // Each button reports its own option, so the two dialogs add POSITIVE and then NEGATIVE.
        assertEquals(listOf(DismissOption.POSITIVE, DismissOption.NEGATIVE), closedBy)

        val swapped = show(DialogBuilder.create("s").changeButtonPosition(true)).findViewById<View>(android.R.id.button1)
        // changeButtonPosition(true) puts the positive button first among its siblings.
        assertEquals(0, (swapped.parent as ViewGroup).indexOfChild(swapped))
    }

    @Test
    fun anOutsideTouchCancelsOnlyWhenAllowedAndCountsAsAClose() {
        // needGone hides the message checkbox even though a checkbox message was added.
        val builder = DialogBuilder.create("t").checkBoxChecked(needGone = true)
            .message(DialogMessageBuilder.create().addMessageWithCheckbox("hidden"))
        val kept = builder.dismissAction { closedBy.add(it) }.build()
        kept.show(host.supportFragmentManager, null)
        idle()
        // Without outSideCancel the built fragment is not cancelable.
        assertFalse(kept.isCancelable)
        assertEquals(View.GONE, kept.requireDialog().findViewById<View>(android.R.id.checkbox).visibility)

        // The same builder is reused; outSideCancel(true) makes the next built dialog cancelable
        // on an outside touch.
        val fragment = builder.outSideCancel(true).build()
        fragment.show(host.supportFragmentManager, null)
        idle()
        assertTrue(shadowOf(fragment.requireDialog()).isCancelableOnTouchOutside)
        // Cancelling the dialog is reported as CLOSE, the only entry recorded in this test.
        fragment.requireDialog().cancel()
        idle()
        assertEquals(listOf(DismissOption.CLOSE), closedBy)
    }

    @Test
    fun aModelWithItsMessagesSurvivesAParcel() {
        val model = DialogUiModel()
        model.title = "title"
        model.isOutSideCancel = true
        model.buttonOption = ButtonOption.NEGATIVE
        model.messageUiModels = DialogMessageBuilder.create()
            .addMessageWithImage(R.mipmap.planb_item1)
            .addMessageWithLink("link")
            .addMessageWithHighlight("highlight", Rule(1, 3))
            .addMessageWithCheckbox("box").messageUiModels
        // The model goes through a real Parcel, rewound to position 0 before it is read.
        val parcel = Parcel.obtain()
        model.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val copy = DialogUiModel.createFromParcel(parcel)

        assertEquals("title", copy.title)
        assertTrue(copy.isOutSideCancel)
        assertEquals(ButtonOption.NEGATIVE, copy.buttonOption)
        // The four messages come back as the same types, in the same order.
        val (image, link, highlight, box) = copy.messageUiModels
        assertEquals(R.mipmap.planb_item1, (image as DialogImageMessageUiModel).imageRes)
        assertEquals("link", (link as DialogLinkMessageUiModel).message)
        val spans = (highlight as DialogHighlightMessageUiModel).stringBuilder
        // The highlight span keeps its start of 1 from Rule(1, 3).
        assertEquals(1, spans.getSpanStart(spans.getSpans(0, spans.length, ForegroundColorSpan::class.java).single()))
        assertEquals("box", (box as DialogCheckBoxMessageUiModel).message)
    }
}
