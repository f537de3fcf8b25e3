/*
 * Shows Tag objects as checkable text chips in a FlowLayout and keeps a parallel list of the same
 * Tags in mTags. addTag, setTags, removeTag and clear update the list and the child views
 * together, so getTags mirrors what is shown. A tap flips the Tag's checked flag and its colours
 * at once, then passes the title and the new state to the listener, which cannot refuse the
 * change.
 */
package com.calmerel.timchat.widget.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calmerel.sdk.util.DpUtils;
import com.calmerel.timchat.R;

import java.util.ArrayList;
import java.util.List;

public class TagListView extends FlowLayout implements View.OnClickListener {
	/**
	 * Kept in the order tags were added, alongside the child views. getTags hands out this live
	 * list, so changes made to it from outside do not reach the views.
	 */
	private final List<Tag> mTags = new ArrayList<>();
	private OnTagClickListener mOnTagClickListener;

	public interface OnTagClickListener {
		void onTagClickListener(String title, boolean checked);
	}

	public TagListView(Context context, AttributeSet attributeSet, int defStyle) {
		super(context, attributeSet, defStyle);
	}

	public TagListView(Context context) {
		this(context, null);
	}

	public TagListView(Context context, AttributeSet attributeSet) {
		this(context, attributeSet, 0);
	}

	/**
	 * The flip is applied before the callback, so the listener always sees the state that is
	 * already showing.
	 */
	@Override
	public void onClick(View v) {
		Tag localTag = (Tag) v.getTag();
		localTag.setChecked(!localTag.isChecked());
		TextView textView = (TextView) v;

		if (localTag.isChecked()) {
			textView.setTextColor(ContextCompat.getColor(getContext(), R.color.yellow_status20));
			textView.setBackgroundResource(R.drawable.tag_bg_select);
		} else {
			textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black_gray));
			textView.setBackgroundResource(R.drawable.tag_bg_unselect);
		}

		if (mOnTagClickListener != null) mOnTagClickListener.onTagClickListener(localTag.getTitle(), localTag.isChecked());
	}

	public void setmOnTagClickListener(OnTagClickListener mOnTagClickListener) {
		this.mOnTagClickListener = mOnTagClickListener;
	}

	private void inflateTagView(final Tag t) {
		TextView localTagView = new TextView(getContext());
		int top = DpUtils.dp2px(getContext(), 10);
		localTagView.setPadding(top, top, top, top);
		localTagView.setText(t.getTitle());
		localTagView.setTag(t);
		if (t.isChecked()) {
			localTagView.setTextColor(ContextCompat.getColor(getContext(), R.color.yellow_status20));
			localTagView.setBackgroundResource(R.drawable.tag_bg_select);
		} else {
			localTagView.setTextColor(ContextCompat.getColor(getContext(), R.color.black_gray));
			localTagView.setBackgroundResource(R.drawable.tag_bg_unselect);
		}
		localTagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		localTagView.setOnClickListener(this);
		addView(localTagView);
	}

	public void addTag(Tag tag) {
		mTags.add(tag);
		inflateTagView(tag);
	}

	public void addTags(List<Tag> lists) {
		for (int i = 0; i < lists.size(); i++) {
			addTag(lists.get(i));
		}
	}
	
	/**
	 * Both the list and the views are cleared before re-adding, so calling this twice with the
	 * same list does not duplicate chips.
	 */
	public void setTags(List<Tag> lists) {
		mTags.clear();
		removeAllViews();
		for (int i = 0; i < lists.size(); i++) {
			addTag(lists.get(i));
		}
	}

	public List<Tag> getTags() {
		return mTags;
	}

	public View getViewByTag(Tag tag) {
		return findViewWithTag(tag);
	}
	
	/**
	 * List.remove drops the first equal Tag, and findViewWithTag finds the first view whose tag
	 * equals it, so each call takes out one entry from each.
	 */
	public void removeTag(Tag tag) {
		mTags.remove(tag);
		removeView(getViewByTag(tag));
	}

	public void clear() {
		mTags.clear();
		removeAllViews();
	}
}
