/*
 * Receives taps from info list items, identified by position: opening and sharing links, PDFs,
 * audio, video and images, taps on the title and description, and a status update that carries a
 * Button.
 */
package in.zaldavan.velstvl.screens.infoView.listener;

import in.zaldavan.velstvl.apiModel.preLogin.Button;

public interface ItemClickListener {
  void onLinkClick(int position, boolean type);

  void onPdfClick(int position, boolean type);

  void onShareLinkClick(int position);

  void onSharePdfClick(int position);

  void onAudioClick(int position, boolean type);

  void onShareAudioClcik(int position);

  void onVideoClick(int position, boolean type);

  void onShareVideoClick(int position);

  void onImageClick(String url, boolean type, int position);

  void onShareImageClick(int position);

  void onTitleAndDescriptionClick(int position, boolean type);

  void onStatusUpdate(int position, Button value);
}
