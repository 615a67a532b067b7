package common;

import java.io.File;

import app.AppContextProvider;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void deleteFile(File file) {
        // Null for a plain file or an unreadable folder, which then goes straight to delete.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children go first, because a folder can only be deleted once it is empty.
                deleteFile(child);
            }
        }
        file.delete();
    }

    /**
     * This app and the system's own packages are never killed.
     */
    public static boolean isProtectedPackage(String packageName) {
        // The dot keeps a name such as "com.androidx" out of the system prefix. A null name
        // throws.
        return packageName.equals(AppContextProvider.getContext().getPackageName())
                || packageName.equals("android") || packageName.startsWith("com.android.");
    }
}
