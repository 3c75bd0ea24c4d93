/*
 * Abstract BaseView subtype holding a public LayoutInflater and two int counts for subclasses.
 */
package unnamed;

import android.view.LayoutInflater;

public abstract class BaseInflatingView extends BaseView {
  public LayoutInflater inflater;
  public int rowCount;
  public int columnCount;
}
