/*
 * Deletes one saved free-goods filter when its row is clicked. The "filterFreeGoods" preference is
 * read, split on "//", and each piece is parsed with Gson into a FreeGoodFilter. The entry at
 * position is then dropped from both the parsed list and owner.items, so the two must hold the
 * same filters in the same order. The remaining filters are written back one by one, and then the
 * adapter is told of the removal and a short toast is shown.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FreeGoodsRemoveListener
implements View.OnClickListener {

  public final int position;
  public final HistoryFilterAdapter owner;

  public FreeGoodsRemoveListener(
    int position,
    HistoryFilterAdapter owner
  ) {
    this.position = position;
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    HistoryFilterAdapter owner = this.owner;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    ArrayList filters = new ArrayList();
    PrefsManager prefs =
      PrefsManager.getInstance();
    prefs.getClass();
    // Saved filters are JSON objects joined by "//".
    String rawFilter =
      PrefsManager.getInstance().getString("filterFreeGoods");
    // Throws NullPointerException if the stored value is null.
    Intrinsics.checkNotNull(rawFilter);
    Pattern pattern =
      Pattern.compile(
        "//"
      );
    Intrinsics.checkNotNullExpressionValue(
      pattern,
      "compile(...)"
    );
    Matcher matcher =
      pattern.matcher(
        rawFilter
      );
    List segments;
    // Without a separator the whole string is one segment, so an empty preference yields [""],
    // which the trimming below turns into an empty list.
    if (
      !matcher.find()
    ) {
      segments =
        CollectionsKt.listOf(rawFilter.toString());
    } else {
      ArrayList result =
        new ArrayList(10);
      int index = 0;
      do {
        result.add(
          rawFilter.subSequence(
            index,
            matcher.start()
          ).toString()
        );
        index = matcher.end();
      } while (
        matcher.find()
      );
      result.add(
        rawFilter.subSequence(
          index,
          rawFilter.length()
        ).toString()
      );
      segments = result;
    }
    Collection filtersList;
    search: {
      if (
        !segments.isEmpty()
      ) {
        // Trailing empty segments are dropped. For example, "a//b//" splits to [a, b, ""]; the
        // last non-empty segment is at index 1, so 2 is passed. When every segment is empty, an
        // empty list is used instead.
        ListIterator iterator =
          segments.listIterator(
            segments.size()
          );
        while (
          iterator.hasPrevious()
        ) {
          if (
            ((String) iterator.previous()).length()
                != 0
          ) {
            filtersList =
              CollectionsKt.take(segments, iterator.nextIndex() + 1);
            break search;
          }
        }
      }
      filtersList = CollectionsKt.emptyList();
    }
    String[] filterArray =
      (String[]) filtersList.toArray(
        new String[0]
      );
    new FreeGoodFilter();
    Gson gson = new Gson();
    int count = filterArray.length;
    for (
      int i = 0;
      i < count;
      ++i
    ) {
      FreeGoodFilter
        filterObj =
          (FreeGoodFilter) gson.fromJson(filterArray[i], FreeGoodFilter.class);
      // Gson returns null for an empty segment, such as the middle one in "a////b"; those are
      // skipped, so position counts only the filters that parsed.
      if (
        filterObj != null
      ) {
        filters.add(
          filterObj
        );
      }
    }
    // position must be below the parsed count, or ArrayList.remove throws
    // IndexOutOfBoundsException before anything is saved.
    filters.remove(
      position
    );
    owner.items.remove(
      position
    );
    prefs =
      PrefsManager.getInstance();
    prefs.getClass();
    // The key is cleared and rebuilt, so it stays absent when no filters remain.
    PrefsManager.getInstance().remove("filterFreeGoods");
    Gson json = new Gson();
    int outSize = filters.size();
    for (
      int index2 = 0;
      index2 <
          outSize;
      ++index2
    ) {
      String
        jsonString =
          json.toJson(filters.get(
              index2
            ));
      prefs =
        PrefsManager.getInstance();
      prefs.getClass();
      // The first filter is saved bare and each later one is appended after "//"; for example,
      // removing position 1 from [f0, f1, f2] saves "f0//f2".
      if (
        PrefsManager.getInstance().hasKey(
          "filterFreeGoods"
        )
      ) {
        prefs =
          PrefsManager.getInstance();
        prefs.getClass();
        String getString =
          PrefsManager.getInstance().getString("filterFreeGoods");
        prefs =
          PrefsManager.getInstance();
        getString =
          getString
              + "//"
              + jsonString;
        prefs.getClass();
        PrefsManager.getInstance().save("filterFreeGoods", getString);
      } else {
        prefs =
          PrefsManager.getInstance();
        prefs.getClass();
        PrefsManager.getInstance().save("filterFreeGoods", jsonString);
      }
    }
    // Notifying only the removed position lets the adapter shift the rows below it without
    // rebinding the rest.
    owner.notifyItemRemoved(
      position
    );
    // Duration 0 is Toast.LENGTH_SHORT.
    Toast.makeText(
      owner.context,
      "عملیات با موفقیت انجام گردید.",
      0
    ).show();
  }
}
