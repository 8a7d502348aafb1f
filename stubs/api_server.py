#!/usr/bin/env python3
"""Stand-in for the app's API hosts (api.example, news.example,
newsportal.example, www.app-host.example), which can't be had here.

Usage: python3 stubs/api_server.py PORT      (PORT 0 = any free port; the
bound port is printed).  Binds 127.0.0.1:PORT, threaded, standard library
only.  The app reaches it as an HTTP proxy (-Dhttp.proxyHost=127.0.0.1
-Dhttp.proxyPort=PORT), so request lines carry whole URLs; plain paths work
too (curl tests).  Every answer is computed from the request and
stubs/api_data.json (invented sample data); accounts live in memory only.
"""
import hashlib, html, json, os, random, re, secrets, struct, sys, threading, time, zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

DATA = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "api_data.json"), encoding="utf-8"))
BASE = "http://api.example"
PAGE_SIZE = 10


def norm(item, channel):
    """Complete a news item from the data file with the derived fields."""
    it = dict(item)
    it.setdefault("channel", channel)
    it.setdefault("img", f"{BASE}/img/{channel}{it['id']}.png")
    it.setdefault("url", f"{BASE}/api/mixed/art?id={it['id']}")
    it.setdefault("atitle", "")
    it.setdefault("by", "demo")
    return it


CHANNELS = {c: [norm(i, c) for i in items] for c, items in DATA["channels"].items()}
HOME_NEWS = [norm(i, "home") for i in DATA["home"]["news"]]
FINANCE = {k: [norm(i, k) for i in items] for k, items in DATA["finance"].items()}
ALL_ITEMS = [i for items in CHANNELS.values() for i in items] + HOME_NEWS + [i for items in FINANCE.values() for i in items]
BY_ID = {i["id"]: i for i in ALL_ITEMS}

LOCK = threading.Lock()
ACCOUNTS = {}   # phone -> {"id", "name", "phone", "password", "sex"}
CODES = {}      # phone -> issued 6-digit code (str)
FEEDBACK = []


# ---------- answers ----------
def ok(data=None, msg="成功"):
    return 200, {"code": 200, "msg": msg, "data": data}


def refuse(msg, code=400):
    # Refusals go out as HTTP 200 so the app reads the message from the body.
    return 200, {"code": code, "msg": msg, "data": None}


def not_found(msg="接口不存在"):
    return 404, {"code": 404, "msg": msg, "data": None}


def html_page(title, body, status=200):
    t = html.escape(title)
    doc = (f'<!DOCTYPE html><html><head><meta charset="utf-8"><meta name="viewport" '
           f'content="width=device-width,initial-scale=1"><title>{t}</title></head>'
           f'<body><h1>{t}</h1>{body}</body></html>')
    return status, "text/html; charset=utf-8", doc.encode("utf-8")


def html_missing(what):
    return html_page("页面不存在", f"<p>未找到：{html.escape(what)}</p>", 404)


def paragraphs(text):
    return "".join(f"<p>{html.escape(line)}</p>" for line in text.split("\n") if line.strip())


def item_page(item):
    return html_page(item["title"], f'<p class="time">{html.escape(item["time"])}</p>{item.get("content", "")}')


def png(name, size=64):
    r, g, b = hashlib.md5(name.encode("utf-8")).digest()[:3]
    raw = (b"\x00" + bytes((r, g, b)) * size) * size

    def chunk(kind, payload):
        return struct.pack(">I", len(payload)) + kind + payload + struct.pack(">I", zlib.crc32(kind + payload) & 0xFFFFFFFF)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


# ---------- endpoints (q: dict of first values; return (status, envelope) or (status, ctype, bytes)) ----------
def get_list(q, method):
    items = CHANNELS.get(q.get("channel", ""))
    if items is None:
        return not_found("频道不存在")
    try:
        page = int(q.get("page") or 1)
    except ValueError:
        return refuse("页码错误")
    if page < 1:
        return refuse("页码错误")
    return ok(items[(page - 1) * PAGE_SIZE: page * PAGE_SIZE])


def f2(q, method):
    return get_list(dict(q, channel="zprc"), method)


def get_home(q, method):
    return ok({"product": DATA["home"]["product"], "news": HOME_NEWS, "partners": DATA["home"]["partners"]})


def get_finance(q, method):
    return ok(FINANCE)


def search(q, method):
    kw = q.get("keyword", "").strip()
    if not kw:
        return refuse("请输入搜索关键词")
    return ok([i for i in ALL_ITEMS if kw in i["title"]])


def art(q, method):
    try:
        item = BY_ID.get(int(q.get("id", "")))
    except ValueError:
        item = None
    return item_page(item) if item else html_missing(f"文章 {q.get('id', '')}")


def news_or_details(q, method):
    by = q.get("by", "")
    pool = HOME_NEWS if q.get("sub_channel", "news") == "news" else []
    item = next((i for i in pool if i["by"] == by), None)
    return item_page(item) if item else html_missing(f"新闻 {by}")


def get_of(q, method):
    cat = DATA["categories"].get(q.get("title", ""))
    return html_page(cat["title"], paragraphs(cat["text"])) if cat else html_missing(f"栏目 {q.get('title', '')}")


def code_ok(phone, code):
    return bool(code) and CODES.get(phone) == code


def account(q, method):
    if method != "POST":
        return refuse("请使用POST请求")
    op, phone, code = q.get("op", ""), q.get("phone", "").strip(), q.get("code", "").strip()
    password = q.get("password", "")
    with LOCK:
        if op == "code":
            if not re.fullmatch(r"\d{11}", phone):
                return refuse("手机号格式错误")
            CODES[phone] = str(random.randint(100000, 999999))
            print(f"SMS code for {phone}: {CODES[phone]}", flush=True)
            return ok(None, "发送成功")
        if op == "register":
            if not phone or not password:
                return refuse("请填写完整信息")
            if phone in ACCOUNTS:
                return refuse("该手机号已注册")
            if not code_ok(phone, code):
                return refuse("验证码错误")
            ACCOUNTS[phone] = {"id": len(ACCOUNTS) + 1, "name": q.get("name", ""), "phone": phone,
                               "password": password, "sex": ""}
            del CODES[phone]
            return ok(None, "注册成功")
        if op == "login":
            name = q.get("name", "").strip()
            acc = next((a for a in ACCOUNTS.values() if name and name in (a["phone"], a["name"])
                        and a["password"] == password), None)
            if acc is None:
                return refuse("用户名或密码错误")
            return ok({"id": acc["id"], "name": acc["name"], "token": secrets.token_hex(16), "phone": acc["phone"],
                       "sex": acc["sex"], "logo_time": time.strftime("%Y-%m-%d %H:%M:%S")}, "登录成功")
        if op == "reset":
            if phone not in ACCOUNTS:
                return refuse("该手机号未注册")
            if not code_ok(phone, code):
                return refuse("验证码错误")
            if not password:
                return refuse("请输入新密码")
            ACCOUNTS[phone]["password"] = password
            del CODES[phone]
            return ok(None, "重置成功")
        if op == "feedback":
            content = q.get("content", "").strip()
            if not content:
                return refuse("反馈内容不能为空")
            FEEDBACK.append({"type": q.get("type", ""), "content": content, "time": time.strftime("%Y-%m-%d %H:%M:%S")})
            print(f"Feedback #{len(FEEDBACK)} ({q.get('type', '')}): {content}", flush=True)
            return ok(None, "提交成功")
    return refuse("未知操作")


ROUTES = {
    "/api/mixed/getList": get_list,
    "/api/mixed/f2": f2,
    "/api/getnews/getHome": get_home,
    "/api/getnews/getFinance": get_finance,
    "/api/mixed/search": search,
    "/api/mixed/art": art,
    "/api/getnews/getNewsOrDetails": news_or_details,
    "/api/getnews/getOf": get_of,
    "/api/user/account": account,
}


class Handler(BaseHTTPRequestHandler):
    def handle_any(self, method):
        # Request lines are read as latin-1; undo that in case raw UTF-8 was sent.
        raw = self.path.encode("latin-1", "replace").decode("utf-8", "replace")
        url = urlsplit(raw)
        path = re.sub(r"/{2,}", "/", url.path or "/")
        params = parse_qs(url.query, keep_blank_values=True)
        if method == "POST":
            body = self.rfile.read(int(self.headers.get("Content-Length") or 0)).decode("utf-8", "replace")
            for k, v in parse_qs(body, keep_blank_values=True).items():
                params[k] = v  # body wins over query
        q = {k: v[0] for k, v in params.items()}

        m = re.fullmatch(r"/img/([^/]+)\.png", path)
        if m:
            result = (200, "image/png", png(m.group(1)))
        elif path in DATA["pages"]:
            p = DATA["pages"][path]
            result = html_page(p["title"], paragraphs(p["text"]))
        elif path in ROUTES:
            result = ROUTES[path](q, method)
        else:
            result = not_found()
        if len(result) == 2:
            result = (result[0], "application/json; charset=utf-8", json.dumps(result[1], ensure_ascii=False).encode("utf-8"))
        status, ctype, body = result
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        if method != "HEAD":
            self.wfile.write(body)

    def do_GET(self):
        self.handle_any("GET")

    def do_POST(self):
        self.handle_any("POST")

    def do_HEAD(self):
        self.handle_any("HEAD")


def main():
    if len(sys.argv) != 2 or not sys.argv[1].isdigit() or int(sys.argv[1]) > 65535:
        sys.exit("usage: python3 stubs/api_server.py PORT   (0 = any free port)")
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1])), Handler)
    server.daemon_threads = True
    print(f"api_server listening on 127.0.0.1:{server.server_address[1]}", flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
