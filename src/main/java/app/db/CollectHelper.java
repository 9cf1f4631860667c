/*
 * Supplies CollectDao's default methods: one prunes collected entries whose file is gone, the
 * other inserts an entry only when its path is not yet stored.
 */
package app.db;

import com.blankj.utilcode.util.FileUtils;

import data.CollectEntity;

import java.util.Iterator;
import java.util.List;

public final class CollectHelper {
  public static List loadValidCollects(CollectDao collectDao) {
    List<CollectEntity> all = collectDao.getAll();
    // Drop entries whose file no longer exists, both from the result and the table
    Iterator<CollectEntity> iterator = all.iterator();
    while (iterator.hasNext()) {
      CollectEntity collect = iterator.next();
      if (!FileUtils.isFileExists(collect.path)) {
        iterator.remove();
        // Each missing file costs one delete transaction; the surviving entries keep their
        // newest-first order.
        collectDao.deleteByPath(collect.path);
      }
    }
    return all;
  }

  public static void insertIfAbsent(CollectDao collectDao, CollectEntity collect) {
    if (collectDao.findByPath(collect.path) == null) {
      collectDao.insert(collect);
    }
  }
}
