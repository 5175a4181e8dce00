(function () {
  if (window._adobedpsEventBridge) {
    return;
  }
  window._adobedpsEventBridge = true;
  /* Reports the page's presses and releases to the viewer, consumed when the page prevented their default. */
  function report(event) {
    _adobedps_native.jsEvent(event.type, Math.round(event.clientX), Math.round(event.clientY), event.defaultPrevented);
  }
  document.addEventListener('mousedown', report, false);
  document.addEventListener('mouseup', report, false);
})();
