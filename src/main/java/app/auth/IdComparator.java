package app.auth;

import insta.analyze.get.stats.and.likes.models.EdgesItem;

import java.util.Comparator;

import u.r.c.i;

/**
 * Compares comment counts, passing the second item's count first. Elements that are not EdgesItem
 * throw ClassCastException.
 */
public final class IdComparator<T> implements Comparator<T> {
  public static final IdComparator INSTANCE = new IdComparator();
  @Override
  public int compare(T first, T second) {
    return i.a(((EdgesItem)second).getNode().getComments().getCount(), ((EdgesItem)first).getNode().getComments().getCount());
  }
}
