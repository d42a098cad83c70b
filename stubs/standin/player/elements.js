/*
 * Stand-in for the video player's web script (the vendor's script can't be had): what the player SDK's
 * page calls. window.cnx / window.cnxel take the config and render a plain <video> with the config's
 * first media (or none); the api answers the SDK's calls and emits play, pause and volume events to the
 * handlers registered with on(). No ads are requested.
 */
(function () {
  function make(config) {
    return {
      render: function (anchorId, callback) {
        var video = document.createElement('video');
        video.style.width = '100%';
        video.playsInline = true;
        var anchor = document.getElementById(anchorId);
        (anchor && anchor.parentNode ? anchor.parentNode : document.body).appendChild(video);
        var handlers = {};
        function emit(name, data) { (handlers[name] || []).slice().forEach(function (h) { h(data); }); }
        video.addEventListener('play', function () { emit('play'); });
        video.addEventListener('pause', function () { emit('pause'); });
        video.addEventListener('volumechange', function () { emit('volumeChanged', { volume: video.volume }); });
        video.addEventListener('ended', function () { emit('contentComplete'); });
        var adHandlers = {};
        var api = {
          on: function (name, h) {
            (handlers[name] = handlers[name] || []).push(h);
            return function () { handlers[name] = (handlers[name] || []).filter(function (x) { return x !== h; }); };
          },
          play: function () { var p = video.play(); if (p && p.catch) p.catch(function () {}); },
          pause: function () { video.pause(); },
          setVolume: function (v) { video.volume = v; },
          getVolume: function () { return video.volume; },
          getVideoCurrentPosition: function () { return video.currentTime; },
          getVideoDuration: function () { return isNaN(video.duration) ? 0 : video.duration; },
          getApiConfig: function () { return config; },
          getPlayerType: function () { return 1; },
          getSize: function () { return { width: video.clientWidth, height: video.clientHeight }; },
          setSize: function (w, h) { video.style.width = w + 'px'; video.style.height = h + 'px'; },
          isViewable: function () { return true; },
          _internals: { externalAdService: {
            on: function (name, h) { adHandlers[name] = h; },
            publish: function () {}
          } }
        };
        setTimeout(function () { callback(null, api); emit('ready'); }, 0);
      }
    };
  }
  ['cnx', 'cnxel'].forEach(function (name) {
    var queued = (window[name] && window[name].cmd) || [];
    window[name] = make;
    window[name].cmd = { push: function (f) { f(); } };
    queued.forEach(function (f) { f(); });
  });
})();
