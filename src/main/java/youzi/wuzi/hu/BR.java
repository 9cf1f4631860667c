package youzi.wuzi.hu;

/** Hand-written equivalent of the data binding compiler's BR class. */
public class BR {
  /**
   * These ids must match InnerBrLookup in DataBinderMapperImpl. Id 0 stands for all properties.
   */
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int count = 2;

  public static final int data = 3;

  public static final int entity = 4;
}
