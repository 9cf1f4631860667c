/*
 * Stand-in for the stark library's file-path helper (outside code that no registry serves). Paths
 * are made under the app's files folder, the root the app keeps its albums in.
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {

    /**
     * A path in folder dir (relative to the app root) for a file named after srcPath, with ext
     * appended; a number is added to the name while that file already exists.
     */
    public static String generateFilePath(String dir, String ext, String srcPath) {
        File folder = new File(PathUtils.getInternalAppFilesPath() + dir);
        String name = FileUtils.getFileNameNoExtension(srcPath);
        String suffix = FileUtils.getFileName(srcPath).substring(name.length()) + ext;
        File file = new File(folder, name + suffix);
        for (int i = 1; file.exists(); i++) {
            file = new File(folder, name + "_" + i + suffix);
        }
        return file.getPath();
    }
}
