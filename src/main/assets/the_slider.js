// Shared by the two slider pages; the page names its appid on <body data-appid>.
// Hands the result to the app's bridge object "AndroidMethod" (verificationCallback / loadingComplete).
function token(n) {
  var s = '', c = 'ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789';
  for (var i = 0; i < n; i++) s += c.charAt(Math.floor(Math.random() * c.length));
  return s;
}
function send(ret) {
  var res = { appid: document.body.getAttribute('data-appid'), randstr: ret === 0 ? '@' + token(3) : '', ret: ret, ticket: ret === 0 ? 't03' + token(40) : '' };
  if (window.AndroidMethod) window.AndroidMethod.verificationCallback(JSON.stringify(res));
}
var slider = document.getElementById('slider');
function check() {
  if (parseInt(slider.value, 10) >= 100) send(0);
  else document.getElementById('hint').textContent = '请将滑块拖动到最右侧';
}
slider.addEventListener('change', check);
document.getElementById('ok').addEventListener('click', check);
document.getElementById('cancel').addEventListener('click', function () { send(2); });
window.addEventListener('load', function () {
  if (window.AndroidMethod) window.AndroidMethod.loadingComplete('loaded');
});
