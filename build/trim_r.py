#!/usr/bin/env python3
"""Cuts each library's R.java, which aapt v1 writes with every resource of the app, down to the
fields that the library's own R.txt lists, as Gradle's library R classes are.
usage: trim_r.py R_SOURCE_DIR AAR_RES_DIR"""
import os
import re
import sys

gen, aars = sys.argv[1], sys.argv[2]
wanted = {}
for lib in os.listdir(aars):
    pkg_file, rtxt = os.path.join(aars, lib, 'package.txt'), os.path.join(aars, lib, 'R.txt')
    if not (os.path.exists(pkg_file) and os.path.exists(rtxt)):
        continue
    pkg = open(pkg_file).read().strip()
    if not pkg:
        continue
    names = wanted.setdefault(pkg, set())
    for line in open(rtxt):
        parts = line.split()
        if len(parts) >= 3:
            names.add((parts[1], parts[2]))

CLASS = re.compile(r'public static final class (\w+) \{(.*?)\n    \}', re.S)
FIELD = re.compile(r'public static final int(?:\[\])? (\w+)\s*=\s*.*?;', re.S)
for pkg, names in wanted.items():
    path = os.path.join(gen, *pkg.split('.'), 'R.java')
    if not os.path.exists(path):
        continue
    src = open(path).read()
    out = []
    for cls, body in CLASS.findall(src):
        fields = [m.group(0) for m in FIELD.finditer(body) if (cls, m.group(1)) in names]
        if fields:
            out.append('    public static final class %s {\n        %s\n    }' % (cls, '\n        '.join(fields)))
    with open(path, 'w') as fh:
        fh.write('package %s;\n\npublic final class R {\n%s\n}\n' % (pkg, '\n'.join(out)))
