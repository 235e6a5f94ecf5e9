/*
 * Orders feed items by liked-by count, highest first.
 */
package app.auth;

import insta.analyze.get.stats.and.likes.models.EdgesItem;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class UsernameComparator<T> implements Comparator<T> {
  public static final UsernameComparator INSTANCE = new UsernameComparator();
  @Override
  public int compare(T first, T second) {
    // The arguments are swapped for descending order; with likes 10 and 4, the item with 10 sorts
    // first.
    return Intrinsics.compare(((EdgesItem)second).getNode().getEdgeLikedBy().getCount(), ((EdgesItem)first).getNode().getEdgeLikedBy().getCount());
  }
}
