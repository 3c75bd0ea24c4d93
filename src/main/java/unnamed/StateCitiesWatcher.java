/*
 * Refills the city picker from the province picker's tag whenever the province text changes, but
 * only while the editing check returns true. Each city becomes a SpinnerItem with a numeric id,
 * and the first city becomes the picker's tag and title. The two callbacks before afterTextChanged
 * do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.List;

import driver.customviews.CustomSpinner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The province picker's watcher, for the profile tab and the account settings: a chosen province
 * fills the city picker with its cities and selects the first, but only while the screen edits.
 */
public final class StateCitiesWatcher implements TextWatcher {
   private final CustomSpinner stateSpinner;
   private final CustomSpinner citySpinner;
   /**
    * Asked on each text change; when it returns false, the city picker is left as it is.
    */
   private final Function0<Boolean> editing;

   public StateCitiesWatcher(CustomSpinner stateSpinner, CustomSpinner citySpinner, Function0<Boolean> editing) {
      this.stateSpinner = stateSpinner;
      this.citySpinner = citySpinner;
      this.editing = editing;
   }

   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   public void afterTextChanged(Editable s) {
      if (editing.invoke()) {
         // The province picker keeps the chosen province's id as its tag, so the tag, not the
         // shown title, picks the cities.
         String stateId = stateSpinner.getTag().toString();
         ArrayList stateCities = LocationRepository.getCities(stateId);
         Intrinsics.checkNotNullExpressionValue(stateCities, "getCity(...)");
         List<IdNamePair> cities = stateCities;
         ArrayList cityOption = new ArrayList();
         // citySize is the last index: for three cities it is 2, so the loop adds indices 0, 1 and
         // 2 and then breaks.
         int citySize = cities.size() - 1;
         if (citySize >= 0) {
            int i = 0;

            while (true) {
               IdNamePair city = cities.get(i);
               Intrinsics.checkNotNull(city);
               int cityId = city.id;
               city = cities.get(i);
               Intrinsics.checkNotNull(city);
               String cityName = city.name;
               cityOption.add(new SpinnerItem(cityId, cityName));
               if (i == citySize) {
                  break;
               }

               ++i;
            }
         }

         citySpinner.setItems(citySpinner.getContext(), cityOption, 2);
         // The first city becomes the selection, so the picker never keeps a city of the previous
         // province.
         citySpinner.setTag(((SpinnerItem)cityOption.get(0)).id);
         citySpinner.setTitle(((SpinnerItem)cityOption.get(0)).title);
      }

   }
}
