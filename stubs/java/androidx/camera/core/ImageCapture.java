// Stand-in for CameraX's ImageCapture (androidx.camera.core): the capture options and callbacks CameraView takes.
package androidx.camera.core;

import java.io.File;

public final class ImageCapture {

    public static final int FLASH_MODE_OFF = 2;

    private ImageCapture() {
    }

    public static final class OutputFileOptions {
        private final File file;

        private OutputFileOptions(File file) {
            this.file = file;
        }

        public File getFile() {
            return file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    /**
     * This carries nothing, unlike CameraX, whose results also give the saved image's Uri.
     */
    public static class OutputFileResults {
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }
}
