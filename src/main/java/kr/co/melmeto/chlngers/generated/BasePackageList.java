/*
 * Supplies an empty package list, so no extra packages are registered.
 */
package kr.co.melmeto.chlngers.generated;

import java.util.Arrays;
import java.util.List;

public class BasePackageList {
  public List<Package> getPackageList() {
    return Arrays.<Package>asList(
    );
  }
}
