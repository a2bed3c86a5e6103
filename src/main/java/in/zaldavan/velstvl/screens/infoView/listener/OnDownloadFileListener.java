/*
 * Callback that receives a file path after a download completes.
 */
package in.zaldavan.velstvl.screens.infoView.listener;

public interface OnDownloadFileListener {

  void afterDownloadCompleted(String filePath);
}
