#!/usr/bin/env python3
"""Rewrites the res/ folders of the AAR libraries (written for aapt2) into what Debian's aapt v1
accepts against the API 29 framework-res.apk.
usage: resfilter.py OUT_DIR LIB_RES_DIR...   -> OUT_DIR/<lib>/res for each input (<lib> = the folder above res)
Rewrites: <macro> definitions and @macro/ references expanded; <id name=x/> -> <item type="id">;
format= dropped on android: attrs inside styleables; forward "@id/" -> "@+id/" outside values;
fraction <dimen> -> <item type="dimen" format="fraction">; -vNN folders above 29 dropped;
the styleable attr android:lStar (API 31) becomes the local attr android_lStar, so R keeps its field."""
import os
import re
import shutil
import sys

out, srcs = sys.argv[1], sys.argv[2:]
MAX_API = 29
MACRO = re.compile(r'^\s*<macro name="([^"]+)">(.*?)</macro>\s*\n', re.M | re.S)
ID_TAG = re.compile(r'<id name="([^"]+)"\s*/>|<id name="([^"]+)"\s*>\s*</id>')
ANDROID_ATTR_FMT = re.compile(r'<attr (?:format="[^"]*" )(name="android:[^"]+")(\s*/?>)')
ANDROID_ATTR_FMT2 = re.compile(r'<attr (name="android:[^"]+") format="[^"]*"(\s*/?>)')
FRACTION = re.compile(r'<dimen name="([^"]+)">\s*(-?[0-9.]+%p?)\s*</dimen>')
LSTAR = re.compile(r'<attr name="android:lStar"\s*/>')

macros = {}
for s in srcs:
    for d, _, fs in os.walk(s):
        if os.path.basename(d).startswith('values'):
            for f in fs:
                if f.endswith('.xml'):
                    with open(os.path.join(d, f), encoding='utf-8') as fh:
                        for n, v in MACRO.findall(fh.read()):
                            macros[n] = v.strip()


def expand(text):
    for _ in range(10):
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
        if new == text:
            return new
        text = new
    return text


# An attr that two libraries define (with other formats) is kept from the first, as Gradle's merger
# does: a later definition becomes a plain reference inside a styleable and is dropped outside one.
ATTR_DEF = re.compile(r'<attr\b([^>]*?)(/>|>(.*?)</attr>)', re.S)
ATTR_NAME = re.compile(r'\bname="([^"]+)"')
STYLEABLE = re.compile(r'(<declare-styleable\b.*?</declare-styleable>)', re.S)
defined = set()


def dedupe_attrs(t):
    local = set()

    def one(m, inside):
        attrs, body = m.group(1), m.group(3)
        name = ATTR_NAME.search(attrs).group(1)
        defines = 'format=' in attrs or (body is not None and body.strip())
        if not defines or ':' in name:
            return m.group(0)
        if name in defined and name not in local:
            return '<attr name="%s"/>' % name if inside else ''
        local.add(name)
        return m.group(0)

    parts = STYLEABLE.split(t)
    for i, part in enumerate(parts):
        parts[i] = ATTR_DEF.sub(lambda m: one(m, i % 2 == 1), part)
    defined.update(local)
    return ''.join(parts)


for s in srcs:
    name = os.path.basename(os.path.dirname(s.rstrip('/')))
    dst = os.path.join(out, name, 'res')
    if os.path.exists(dst):
        shutil.rmtree(dst)
    for d, _, fs in os.walk(s):
        rel = os.path.relpath(d, s)
        mv = re.search(r'-v(\d+)$', rel)
        if mv and int(mv.group(1)) > MAX_API:
            continue
        od = os.path.join(dst, rel)
        os.makedirs(od, exist_ok=True)
        for f in fs:
            p, q = os.path.join(d, f), os.path.join(od, f)
            if not f.endswith('.xml'):
                shutil.copyfile(p, q)
                continue
            with open(p, encoding='utf-8') as fh:
                t = fh.read()
            t = MACRO.sub('', t)
            if '@macro/' in t:
                t = expand(t)
            if os.path.basename(d).startswith('values'):
                t = ID_TAG.sub(lambda m: '<item type="id" name="%s"/>' % (m.group(1) or m.group(2)), t)
                t = ANDROID_ATTR_FMT.sub(r'<attr \1\2', t)
                t = ANDROID_ATTR_FMT2.sub(r'<attr \1\2', t)
                t = FRACTION.sub(r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
                t = LSTAR.sub('<attr name="android_lStar" format="float"/>', t)
                if rel == 'values':
                    t = dedupe_attrs(t)
            else:
                t = t.replace('"@id/', '"@+id/')
            with open(q, 'w', encoding='utf-8') as fh:
                fh.write(t)
