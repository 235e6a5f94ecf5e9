/*
 * Backs an expandable FAQ list in which each pair is one entry. The first string is the group
 * title, and the second is the only child, the answer. Group and child views reuse recycled views,
 * inflating a layout when none is given. The answer text links to an article only when it matches
 * the faq_explanation string.
 */
package app.auth;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import app.ViewIds;

import insta.analyze.get.stats.and.likes.R;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FaqExpandableAdapter extends BaseExpandableListAdapter {
  /**
   * Read on every call and never copied, so changes to the list show on the next refresh.
   */
  public final List<Pair<String, String>> items;
  public final Context context;
  @Override
  public boolean hasStableIds() {
    return true;
  }

  @Override
  public int getGroupCount() {
    return items.size();
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    // Each question has exactly one answer row, whatever the position.
    return 1;
  }

  @Override
  public Object getGroup(int groupPosition) {
    return items.get(groupPosition).getFirst();
  }

  @Override
  public Object getChild(int groupPosition, int childPosition) {
    return items.get(groupPosition).getSecond();
  }

  @Override
  public long getGroupId(int groupPosition) {
    // Ids come from the title's hashCode, so two entries with the same title share an id even
    // though stable ids are claimed.
    return items.get(groupPosition).getFirst()
        .hashCode();
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    return items.get(groupPosition).getSecond()
        .hashCode();
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    // Answer rows cannot be selected; the only tap action is the article listener set in
    // getChildView.
    return false;
  }

  @Override
  public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
    // A fresh view is inflated only when the list offers none to reuse, and it is inflated without
    // a parent.
    if (view == null) view = LayoutInflater.from(context)
        .inflate(R.layout.faq_title, null);
    TextView faqTitle = (TextView) view.findViewById(ViewIds.faqTitle);
    Intrinsics.checkExpressionValueIsNotNull(faqTitle, "faqTitle");
    faqTitle.setText(items.get(groupPosition).getFirst());
    return view;
  }

  @Override
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
    if (view == null) {
      view = LayoutInflater.from(context)
          .inflate(R.layout.faq_message, null);
    }
    TextView faqMessage = (TextView) view.findViewById(ViewIds.faqMessage);
    Intrinsics.checkExpressionValueIsNotNull(faqMessage, "faqMessage");
    faqMessage.setText(items.get(groupPosition).getSecond());
    // Each branch below sets or clears the listener, because a recycled row may still carry the
    // article link from another entry.
    faqMessage = (TextView) view.findViewById(ViewIds.faqMessage);
    Intrinsics.checkExpressionValueIsNotNull(faqMessage, "faqMessage");
    // Only the explanation entry links to the article.
    if (Intrinsics.areEqual(faqMessage.getText(), view.getContext()
            .getString(R.string.faq_explanation))) {
      ((TextView) view.findViewById(ViewIds.faqMessage))
          .setOnClickListener(new OpenArticleListener(view));
    }
    else {
      ((TextView) view.findViewById(ViewIds.faqMessage))
          .setOnClickListener(null);
    }
    return view;
  }

  public FaqExpandableAdapter(Context context, List<Pair<String, String>> items) {
    super();
    if (context == null) Intrinsics.checkParameterIsNotNull(context, "context");
    if (items == null) Intrinsics.checkParameterIsNotNull(items, "items");
    this.context = context;
    this.items = items;
  }
}
