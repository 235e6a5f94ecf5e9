/*
 * Orders feed items by comment count, highest first.
 */
package app.auth;

import insta.analyze.get.stats.and.likes.models.EdgesItem;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class IdComparator<T> implements Comparator<T> {
  public static final IdComparator INSTANCE = new IdComparator();
  @Override
  public int compare(T first, T second) {
    // The arguments are swapped for descending order; with counts 3 and 7, the item with 7 sorts
    // first.
    return Intrinsics.compare(((EdgesItem)second).getNode().getEdgeMediaToComment().getCount(), ((EdgesItem)first).getNode().getEdgeMediaToComment().getCount());
  }
}
