(function () {
  if (window._adobedpsNewWindows) {
    return;
  }
  window._adobedpsNewWindows = true;
  /* New windows open through the viewer: window.open and links that target _blank. */
  function absolute(url) {
    var link = document.createElement('a');
    link.href = url;
    return link.href;
  }
  window.open = function (url) {
    _adobedps_native.openInNewWindow(absolute(String(url)));
    return null;
  };
  document.addEventListener('click', function (event) {
    var node = event.target;
    while (node && node.tagName !== 'A') {
      node = node.parentNode;
    }
    if (node && node.target === '_blank' && node.href) {
      event.preventDefault();
      _adobedps_native.openInNewWindow(node.href);
    }
  }, false);
})();
