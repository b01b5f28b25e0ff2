#!/usr/bin/env python3
"""Writes the plain placeholder game files under src/main/gameassets/ from the name lists in
src/main/gameassets-names/*.txt. Nothing here is art: every image is one solid shape, every sound a short tone
or silence, every font a copy of libGDX's own lsans-15 under the name the game asks for.

Run from the project root (rerun whenever a list changes):   python3 tools/placeholders.py
Needs Python 3, the libGDX jar in the local Maven repository (for lsans-15; an earlier font/ copy also works),
and, only for files not made yet, Debian's `oggenc` (vorbis-tools) and `cjpeg` (libjpeg-turbo-progs).
Existing .ogg/.jpg files are kept (their encoders are not byte-stable); `--force` remakes them.

Name lists: one entry a line, tab-separated, `#` starts a comment. The first column says the kind:
  <atlas>.pack (or texture/<atlas>.pack)  <region>  [kind]  [word or extra glyph]  [WxH]
        kind: bg, panel, button, pressed, icon (default), digits, bar, dot. A button shows its word (default: the
        region name); a digits strip is 10 equal cells 0-9, plus one cell for the extra glyph if given.
  animation/<pack>  <action>  [init script]  [WxH]     frames <action> index 0..1 (+ <pack>.txt for scripts)
  spine/<name>  <animation>  [WxH]                     Spine 4.0 skeleton, one region attachment
  texture/<file>.jpg|.png  [kind]  [WxH]               loose image
  font/<name>.fnt                                      copy of lsans-15
  particle/<name>.p|.px                                one emitter whose image is region `particle` of particle.pack
  sound/<name>.ogg  [music]                            short tone (music: two seconds of silence)
A column of the form WxH (e.g. 848x480) sets the size, one of the form #rrggbb the colour. The same entry may appear in several lists; the first
kind/word/size given wins.
"""
import glob
import hashlib
import json
import math
import os
import re
import struct
import subprocess
import sys
import tempfile
import wave
import zipfile
import zlib

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.join(ROOT, "src", "main", "gameassets")
NAMES = os.path.join(ROOT, "src", "main", "gameassets-names")

# Kind -> default size, colour (None: picked from HUES by name), shape. Dark backgrounds keep light text readable;
# each kind has its own shape, and a control's other state is a lighter tint of the same colour.
KINDS = {
    "bg": ((848, 480), (39, 54, 74), "rect"),
    "panel": ((600, 380), (52, 64, 90), "rect"),
    "button": ((110, 48), (47, 143, 78), "round"),
    "pressed": ((110, 48), (29, 92, 49), "round"),
    "icon": ((60, 60), None, "disc"),
    "bar": ((400, 24), (214, 170, 52), "rect"),
    "digits": ((20, 28), (255, 226, 122), "digits"),
    "frame": ((48, 48), None, "round"),
    "dot": ((16, 16), (255, 255, 255), "disc"),
}
HUES = [(196, 88, 60), (186, 146, 40), (146, 80, 178), (60, 128, 190), (188, 78, 138), (64, 156, 156),
        (140, 108, 78), (108, 118, 200)]
ICON_SIZE = {"mapObjects.pack": (48, 48), "pkhead.pack": (64, 64), "petRole.pack": (120, 120),
             "bigMapBase.pack": (240, 140), "bigMap.pack": (80, 60), "cg1.pack": (200, 200), "cg2.pack": (200, 200),
             "cg3.pack": (200, 200), "cg4.pack": (200, 200)}
ALT = re.compile(r"^(.+?)([a-d]|(?<=[A-Za-z_])2)$")  # "045a" is a state of "045", "ico_weixin2" of "ico_weixin"
SIZE = re.compile(r"^(\d+)x(\d+)$")
PAD = 2

PARTICLE = """{name}
- Delay -
active: false
- Duration -
lowMin: 600
lowMax: 600
- Count -
min: 0
max: 24
- Emission -
lowMin: 0
lowMax: 0
highMin: 30
highMax: 30
relative: false
scalingCount: 1
scaling0: 1
timelineCount: 1
timeline0: 0
- Life -
lowMin: 0
lowMax: 0
highMin: 500
highMax: 500
relative: false
scalingCount: 1
scaling0: 1
timelineCount: 1
timeline0: 0
- Life Offset -
active: false
- X Offset -
active: false
- Y Offset -
active: false
- Spawn Shape -
shape: square
- Spawn Width -
lowMin: 0
lowMax: 0
highMin: 30
highMax: 30
relative: false
scalingCount: 1
scaling0: 1
timelineCount: 1
timeline0: 0
- Spawn Height -
lowMin: 0
lowMax: 0
highMin: 30
highMax: 30
relative: false
scalingCount: 1
scaling0: 1
timelineCount: 1
timeline0: 0
- Scale -
lowMin: 0
lowMax: 0
highMin: 10
highMax: 16
relative: false
scalingCount: 1
scaling0: 1
timelineCount: 1
timeline0: 0
- Velocity -
active: false
- Angle -
active: false
- Rotation -
active: false
- Wind -
active: false
- Gravity -
active: false
- Tint -
colorsCount: 3
colors0: {r}
colors1: {g}
colors2: {b}
timelineCount: 1
timeline0: 0
- Transparency -
lowMin: 0
lowMax: 0
highMin: 1
highMax: 1
relative: false
scalingCount: 2
scaling0: 1
scaling1: 0
timelineCount: 2
timeline0: 0
timeline1: 1
- Options -
attached: false
continuous: false
aligned: false
additive: false
behind: false
- Image Paths -
particle
"""


# ---------------------------------------------------------------- PNG
def png_write(path, w, h, rgba):
    raw = b"".join(b"\0" + bytes(rgba[y * w * 4:(y + 1) * w * 4]) for y in range(h))

    def chunk(tag, data):
        return struct.pack(">I", len(data)) + tag + data + struct.pack(">I", zlib.crc32(tag + data) & 0xffffffff)

    data = (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 6, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw, 9)) + chunk(b"IEND", b""))
    write_if_changed(path, data)


def png_read(data):
    """8-bit, non-interlaced PNG -> (w, h, RGBA bytearray)."""
    pos, idat, w = 8, b"", 0
    while pos < len(data):
        n, tag = struct.unpack(">I4s", data[pos:pos + 8])
        body = data[pos + 8:pos + 8 + n]
        if tag == b"IHDR":
            w, h, depth, ctype = struct.unpack(">IIBB", body[:10])
        elif tag == b"IDAT":
            idat += body
        pos += 12 + n
    bpp = {0: 1, 2: 3, 4: 2, 6: 4}[ctype]
    raw, stride = zlib.decompress(idat), w * bpp
    out, prev = bytearray(), bytearray(stride)
    for y in range(h):
        f, line = raw[y * (stride + 1)], bytearray(raw[y * (stride + 1) + 1:(y + 1) * (stride + 1)])
        for i in range(stride):
            a = line[i - bpp] if i >= bpp else 0
            b, c = prev[i], (prev[i - bpp] if i >= bpp else 0)
            if f == 1:
                line[i] = (line[i] + a) & 255
            elif f == 2:
                line[i] = (line[i] + b) & 255
            elif f == 3:
                line[i] = (line[i] + (a + b) // 2) & 255
            elif f == 4:
                p = a + b - c
                pa, pb, pc = abs(p - a), abs(p - b), abs(p - c)
                line[i] = (line[i] + (a if pa <= pb and pa <= pc else b if pb <= pc else c)) & 255
        out += line
        prev = line
    rgba = bytearray(w * h * 4)
    for i in range(w * h):
        px = out[i * bpp:(i + 1) * bpp]
        if ctype == 0:
            rgba[i * 4:i * 4 + 4] = bytes((px[0], px[0], px[0], 255))
        elif ctype == 2:
            rgba[i * 4:i * 4 + 4] = bytes((px[0], px[1], px[2], 255))
        elif ctype == 4:
            rgba[i * 4:i * 4 + 4] = bytes((px[0], px[0], px[0], px[1]))
        else:
            rgba[i * 4:i * 4 + 4] = px
    return w, h, rgba


WRITTEN = set()


def write_if_changed(path, data):
    WRITTEN.add(os.path.abspath(path))
    if isinstance(data, str):
        data = data.encode("utf-8")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    if os.path.exists(path):
        with open(path, "rb") as f:
            if f.read() == data:
                return
    with open(path, "wb") as f:
        f.write(data)


# ---------------------------------------------------------------- font (lsans-15 from the libGDX jar)
class Font:
    def __init__(self):
        self.fnt = self.png = None
        jars = [j for j in glob.glob(os.path.expanduser("~/.m2/repository/com/badlogicgames/gdx/gdx/*/gdx-*.jar"))
                if re.search(r"gdx-[\d.]+\.jar$", j)]
        for jar in sorted(jars):
            with zipfile.ZipFile(jar) as z:
                self.fnt = z.read("com/badlogic/gdx/utils/lsans-15.fnt").decode("utf-8")
                self.png = z.read("com/badlogic/gdx/utils/lsans-15.png")
        if self.fnt is None:  # fall back on an earlier copy
            for f in sorted(glob.glob(os.path.join(OUT, "font", "*.fnt"))):
                self.fnt = open(f, encoding="utf-8").read()
                self.png = open(f[:-4] + ".png", "rb").read()
                break
        if self.fnt is None:
            sys.exit("lsans-15 not found: put libGDX's gdx jar in ~/.m2 (mvn dependency:resolve)")
        self.w, _, self.page = png_read(self.png)
        self.chars = {}
        for line in self.fnt.splitlines():
            if line.startswith("char "):
                v = dict(kv.split("=") for kv in line.split()[1:])
                self.chars[chr(int(v["id"]))] = [int(v[k]) for k in
                                                 ("x", "y", "width", "height", "xoffset", "yoffset", "xadvance")]

    def width(self, text, scale=1):
        return sum(self.chars.get(c, self.chars[" "])[6] for c in text) * scale

    def draw(self, img, text, x, y, colour, scale=1):
        """Draws text with its line top at (x, y); the glyph alpha comes from the lsans page."""
        for c in text:
            gx, gy, gw, gh, xo, yo, adv = self.chars.get(c, self.chars[" "])
            for j in range(gh * scale):
                for i in range(gw * scale):
                    a = self.page[((gy + j // scale) * self.w + gx + i // scale) * 4 + 3]
                    if a > 96:
                        img.set(x + xo * scale + i, y + yo * scale + j, colour)
            x += adv * scale


# ---------------------------------------------------------------- images
class Img:
    def __init__(self, w, h):
        self.w, self.h, self.px = w, h, bytearray(w * h * 4)

    def set(self, x, y, c):
        if 0 <= x < self.w and 0 <= y < self.h:
            self.px[(y * self.w + x) * 4:(y * self.w + x) * 4 + 4] = bytes(c[:3]) + b"\xff"

    def span(self, y, x0, x1, c):
        x0, x1 = max(0, x0), min(self.w, x1)
        if x1 > x0 and 0 <= y < self.h:
            self.px[(y * self.w + x0) * 4:(y * self.w + x1) * 4] = (bytes(c[:3]) + b"\xff") * (x1 - x0)


def shade(c, f):
    return tuple(int(min(255, v * f)) if f <= 1 else int(v + (255 - v) * (f - 1)) for v in c)


def shape(img, kind, colour):
    """One solid shape filling the image, with a darker edge."""
    w, h, edge = img.w, img.h, shade(colour, 0.55)
    r = {"rect": 0, "round": min(h // 3, 12), "disc": None}[kind]
    for y in range(h):
        if r is None:
            dy = (y + 0.5 - h / 2) / (h / 2)
            half = w / 2 * math.sqrt(max(0.0, 1 - dy * dy))
            x0, x1 = int(round(w / 2 - half)), int(round(w / 2 + half))
            inner_dy = (y + 0.5 - h / 2) / max(1, h / 2 - 2)
            ih = (w / 2 - 2) * math.sqrt(max(0.0, 1 - inner_dy * inner_dy)) if abs(inner_dy) < 1 else -1
            img.span(y, x0, x1, edge)
            if ih > 0:
                img.span(y, int(round(w / 2 - ih)), int(round(w / 2 + ih)), colour)
            continue
        inset = 0
        if r:
            d = min(y, h - 1 - y)
            if d < r:
                inset = int(round(r - math.sqrt(r * r - (r - d - 0.5) ** 2)))
        img.span(y, inset, w - inset, edge)
        b = 3 if kind == "rect" else 2
        if b <= y < h - b:
            img.span(y, inset + b, w - inset - b, colour)


def render(font, kind, size, colour, word):
    w, h = size
    if kind == "digits":
        glyphs = "0123456789" + word
        img = Img(w * len(glyphs), h)
        dark = (60, 40, 0)
        for n, g in enumerate(glyphs):
            scale = 2 if h >= 24 else 1
            gx = n * w + (w - font.width(g, scale)) // 2
            gy = (h - 14 * scale) // 2 - scale
            for dx, dy in ((-1, 0), (1, 0), (0, -1), (0, 1)):
                font.draw(img, g, gx + dx, gy + dy, dark, scale)
            font.draw(img, g, gx, gy, colour, scale)
        return img
    if word:
        w = max(w, font.width(word) + 20)
    img = Img(w, h)
    shape(img, KINDS[kind][2], colour)
    if word:
        font.draw(img, word, (w - font.width(word)) // 2, (h - 18) // 2, (255, 255, 255))
    return img


def hue(name):
    return HUES[int(hashlib.md5(name.encode("utf-8")).hexdigest(), 16) % len(HUES)]


def button_word(word):
    word = re.sub(r"^(?i:button)_?|(Button|button|Mode)$", "", word) or word
    return word[:1].upper() + word[1:]


# ---------------------------------------------------------------- atlas packing
def pack(images, max_side=2048):
    """Shelf packing; images: list of (key, Img) -> (pages [Img], {key: (page, x, y)}). Pages need not be powers
    of two (libGDX takes any size on GLES 2.0)."""
    order = sorted(images, key=lambda kv: (-kv[1].h, -kv[1].w))
    area = sum((im.w + PAD) * (im.h + PAD) for _, im in order)
    width = min(max_side, max(max(im.w for _, im in order), int(math.sqrt(area * 1.2))))
    pages, places, items = [], {}, []
    x = y = shelf_h = 0

    def close():
        height = max(py + im.h for _, im, px, py in items)
        page = Img(width, height)
        for _, im, px, py in items:
            for row in range(im.h):
                page.px[((py + row) * width + px) * 4:((py + row) * width + px + im.w) * 4] = \
                    im.px[row * im.w * 4:(row + 1) * im.w * 4]
        pages.append(page)

    for key, im in order:
        if x + im.w > width:
            x, y, shelf_h = 0, y + shelf_h + PAD, 0
        if y + im.h > max_side:
            close()
            items, x, y, shelf_h = [], 0, 0, 0
        items.append((key, im, x, y))
        places[key] = (len(pages), x, y)
        x += im.w + PAD
        shelf_h = max(shelf_h, im.h)
    close()
    return pages, places


def write_atlas(path, regions):
    """regions: list of (name, index or None, image key); keys map to Img in the dict `images`."""
    base = os.path.splitext(os.path.basename(path))[0]
    images = {}
    for _, _, key, img in regions:
        images.setdefault(key, img)
    pages, places = pack(list(images.items()))
    lines = []
    for p, page in enumerate(pages):
        png = base + (".png" if p == 0 else "%d.png" % (p + 1))
        png_write(os.path.join(os.path.dirname(path), png), page.w, page.h, page.px)
        lines += ["", png, "size:%d,%d" % (page.w, page.h), "filter:Linear,Linear"]
        for name, index, key, img in regions:
            pg, x, y = places[key]
            if pg == p:
                lines += [name, "bounds:%d,%d,%d,%d" % (x, y, img.w, img.h)]
                if index is not None:
                    lines.append("index:%d" % index)
    write_if_changed(path, "\n".join(lines[1:]) + "\n")


# ---------------------------------------------------------------- name lists
def read_lists():
    entries = {}  # (kind key, name) -> list of extra columns, first wins
    for f in sorted(glob.glob(os.path.join(NAMES, "*.txt"))):
        for line in open(f, encoding="utf-8"):
            line = line.rstrip("\r\n")
            if not line.strip() or line.lstrip().startswith("#"):
                continue
            cols = line.split("\t")
            head = cols[0].strip()
            if head.startswith("texture/") and head.endswith(".pack"):
                head = head[len("texture/"):]
            if len(cols) < 2 and head.endswith(".pack"):
                print("skipped (no region): %s: %s" % (os.path.basename(f), line))
                continue
            key = (head, cols[1]) if len(cols) > 1 and not re.match(r"^(texture|sound)/", head) else (head, None)
            rest = cols[2:] if key[1] is not None else cols[1:]
            old = entries.get(key)
            if old is None:
                entries[key] = rest
            else:
                entries[key] = [o or r for o, r in zip(old + [""] * len(rest), rest + [""] * len(old))]
    return entries


def split_cols(cols):
    """-> (size or None, colour or None, the other columns in order)."""
    size, colour, other = None, None, []
    for c in cols:
        m = SIZE.match(c.strip())
        if m:
            size = size or (int(m.group(1)), int(m.group(2)))
        elif re.match(r"^#[0-9a-fA-F]{6}$", c.strip()):
            colour = colour or tuple(int(c.strip()[i:i + 2], 16) for i in (1, 3, 5))
        else:
            other.append(c.strip())
    return size, colour, other


def main():
    force = "--force" in sys.argv
    font = Font()
    entries = read_lists()
    atlases, anims, spines, loose, fonts, particles, sounds = {}, {}, {}, {}, set(), set(), {}
    for (head, name), cols in entries.items():
        if head.endswith(".pack"):
            atlases.setdefault(head, {})[name] = cols
        elif head.startswith("animation/"):
            anims.setdefault(head[len("animation/"):], {})[name] = cols
        elif head.startswith("spine/"):
            spines.setdefault(head[len("spine/"):], {})[name] = cols
        elif head.startswith("texture/"):
            loose[head[len("texture/"):]] = cols
        elif head.startswith("font/"):
            fonts.add(head[len("font/"):])
        elif head.startswith("particle/"):
            particles.add(head[len("particle/"):])
        elif head.startswith("sound/"):
            sounds[head[len("sound/"):]] = cols
        else:
            print("unknown entry:", head, name)
    if particles:
        atlases.setdefault("particle.pack", {}).setdefault("particle", ["dot"])

    # texture atlases
    nregions = 0
    for atlas, regions in sorted(atlases.items()):
        out, cache = [], {}
        for name in sorted(regions):
            size, colour, other = split_cols(regions[name])
            kind = other[0] if other and other[0] in KINDS else ("bg" if re.search("(?i)bg", name) else "icon")
            word = other[1] if len(other) > 1 else ""
            alt = ALT.match(name)
            alt = alt and alt.group(1) in regions
            colour = colour or KINDS[kind][1] or hue(atlas + "/" + (ALT.match(name).group(1) if alt else name))
            if kind in ("button", "pressed"):
                word = button_word(word or name)
            if alt and kind != "digits":
                colour = (200, 136, 40) if kind == "button" else shade(colour, 1.35)
            if size is None:
                size = ICON_SIZE.get(atlas, KINDS[kind][0]) if kind == "icon" else KINDS[kind][0]
            key = (kind, size, colour, word)
            if key not in cache:
                cache[key] = render(font, kind, size, colour, word)
            out.append((name, None, key, cache[key]))
        write_atlas(os.path.join(OUT, "texture", atlas), out)
        nregions += len(out)

    # frame-animation packs (contract 3): two frames per action, the second a lighter tint
    nactions = 0
    for packname, actions in sorted(anims.items()):
        out, scripts, cache = [], [], {}
        base = hue("animation/" + packname)
        for action in sorted(actions):
            size, _, other = split_cols(actions[action])
            w, h = size or KINDS["frame"][0]
            if action == "squat":
                h = h * 3 // 5
            for i in range(2):
                colour = shade(base, 1.3) if i else base
                key = ((w, h), colour)
                if key not in cache:
                    cache[key] = render(font, "frame", (w, h), colour, "")
                out.append((action, i, key, cache[key]))
            if other and other[0].startswith("area "):
                scripts.append("%s 0.1 %s" % (action, other[0]))
            elif other and other[0]:
                print("ignored (not an init script): animation/%s %s %s" % (packname, action, other[0]))
        write_atlas(os.path.join(OUT, "animation", packname + ".pack"), out)
        if scripts:
            write_if_changed(os.path.join(OUT, "animation", packname + ".txt"), "\n".join(scripts) + "\n")
        nactions += len(actions)

    # Spine 4.0 skeletons (contract 7): one bone, one slot, one region attachment; animations scale or turn it
    for name, anims_ in sorted(spines.items()):
        sizes = [c[0] for c in map(split_cols, anims_.values()) if c[0]]
        w, h = sizes[0] if sizes else (240, 240)
        img = render(font, "panel", (w, h), hue("spine/" + name), "")
        write_atlas(os.path.join(OUT, "spine", name + ".atlas"), [(name, None, "k", img)])
        animations = {}
        for i, a in enumerate(sorted(anims_)):
            if i % 2 == 0:
                animations[a] = {"bones": {"root": {"scale": [{}, {"time": 0.5, "x": 1.15, "y": 1.15},
                                                              {"time": 1}]}}}
            else:
                animations[a] = {"bones": {"root": {"rotate": [{"value": 0}, {"time": 1, "value": 360}]}}}
        skel = {"skeleton": {"spine": "4.0.64", "x": -w / 2, "y": -h / 2, "width": w, "height": h},
                "bones": [{"name": "root"}], "slots": [{"name": name, "bone": "root", "attachment": name}],
                "skins": [{"name": "default", "attachments": {name: {name: {"width": w, "height": h}}}}],
                "animations": animations}
        write_if_changed(os.path.join(OUT, "spine", name + ".json"), json.dumps(skel, separators=(",", ":")) + "\n")

    # loose images
    for name, cols in sorted(loose.items()):
        size, colour, other = split_cols(cols)
        kind = other[0] if other and other[0] in KINDS else "bg"
        size = size or KINDS[kind][0]
        img = render(font, kind, size, colour or KINDS[kind][1] or hue("texture/" + name), "")
        path = os.path.join(OUT, "texture", name)
        WRITTEN.add(os.path.abspath(path))
        if name.endswith(".png"):
            png_write(path, img.w, img.h, img.px)
        elif force or not os.path.exists(path):
            ppm = b"P6 %d %d 255\n" % (img.w, img.h) + bytes(
                b for i in range(0, len(img.px), 4) for b in img.px[i:i + 3])
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                subprocess.run(["cjpeg", "-quality", "80"], input=ppm, stdout=f, check=True)

    # bitmap fonts: lsans-15 under each name, page renamed with it
    for name in sorted(fonts):
        base = os.path.splitext(name)[0]
        fnt = re.sub(r'file="[^"]*"', 'file="%s.png"' % base, font.fnt, count=1)
        write_if_changed(os.path.join(OUT, "font", name), fnt)
        write_if_changed(os.path.join(OUT, "font", base + ".png"), font.png)

    # particle effects
    for name in sorted(particles):
        r, g, b = (round(v / 255, 2) for v in hue("particle/" + name))
        write_if_changed(os.path.join(OUT, "particle", name),
                         PARTICLE.format(name=os.path.splitext(name)[0], r=r, g=g, b=b))

    # sounds: a 0.15 s tone whose pitch follows the name; music two seconds of silence
    made = 0
    for name, cols in sorted(sounds.items()):
        path = os.path.join(OUT, "sound", name)
        WRITTEN.add(os.path.abspath(path))
        if os.path.exists(path) and not force:
            continue
        rate, music = 22050, "music" in [c.strip() for c in cols]
        n = rate * 2 if music else int(rate * 0.15)
        freq = 330 + int(hashlib.md5(name.encode("utf-8")).hexdigest(), 16) % 660
        amp = 0 if music else 9000
        samples = b"".join(struct.pack("<h", int(amp * (1 - i / n) * math.sin(2 * math.pi * freq * i / rate)))
                           for i in range(n))
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with tempfile.TemporaryDirectory() as tmp:
            wav = os.path.join(tmp, "a.wav")
            with wave.open(wav, "wb") as wf:
                wf.setnchannels(1)
                wf.setsampwidth(2)
                wf.setframerate(rate)
                wf.writeframes(samples)
            subprocess.run(["oggenc", "-Q", "-q", "0", "-o", path, wav], check=True)
        made += 1

    for d in ("texture", "animation", "spine", "font", "particle", "sound"):
        for f in sorted(glob.glob(os.path.join(OUT, d, "*"))):
            if os.path.abspath(f) not in WRITTEN:
                print("not in any list (left as is):", os.path.relpath(f, ROOT))
    print("atlases %d (%d regions), animation packs %d (%d actions), spine %d, loose images %d, fonts %d, "
          "particles %d, sounds %d (%d made now)" % (len(atlases), nregions, len(anims), nactions, len(spines),
                                                      len(loose), len(fonts), len(particles), len(sounds), made))


if __name__ == "__main__":
    main()
