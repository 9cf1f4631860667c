/*
 * Builds the list an album screen shows from a list of files. get() copies and sorts the files by
 * modification time, newest first, then walks them once. It keeps the day of the last header and
 * adds a new date header whenever a file's day differs, so each file follows the header of its own
 * day.
 */
package data;

import io.reactivex.rxjava3.functions.Supplier;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.AlbumBean;
import stark.common.basic.utils.TimeUtil;

/**
 * Turns the files of an album into its list: newest first, each day under a header with its date.
 */
public class FileListSupplier implements Supplier<List<AlbumBean>> {

    private final List<File> files;

    public FileListSupplier(List<File> files) {
        this.files = files;
    }

    @Override
    public List<AlbumBean> get() {
        // Sorting a copy leaves the caller's list in its own order.
        List<File> sorted = new ArrayList<>(files);
        // b before a gives descending order, so a later lastModified comes first.
        Collections.sort(sorted, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<AlbumBean> beans = new ArrayList<>();
        // Null never equals a formatted day, so the first file always opens a header.
        String day = null;
        for (File file : sorted) {
            String fileDay = TimeUtil.timeByPattern(file.lastModified(), "yyyy-MM-dd");
            // Because the files are sorted, equal days are adjacent. Two files from one day and
            // one from the day before give: header, file, file, header, file.
            if (!fileDay.equals(day)) {
                day = fileDay;
                beans.add(AlbumBean.header(day));
            }
            beans.add(new AlbumBean(file.getPath(), file.getName()));
        }
        return beans;
    }
}
